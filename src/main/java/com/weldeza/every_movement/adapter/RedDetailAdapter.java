/*
 * Shows one row per coupon of a red envelope draw. loadData swaps in the list and redraws,
 * onCreateViewHolder inflates item_red_detail and binds its views through ButterKnife, and
 * onBindViewHolder fills the label and code. The adapter shares the caller's list, so later
 * changes to that list appear only after another notifyDataSetChanged.
 */
package com.weldeza.every_movement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.bean.RedDrawDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's coupons (福券) for one red envelope draw, numbered from 1.
 */
public class RedDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before the first loadData.
     */
    private List<RedDrawDetailBean.CouponsListBean> listBeans = new ArrayList<>();

    public RedDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row; a null list shows no
     * rows.
     */
    public void loadData(List<RedDrawDetailBean.CouponsListBean> list) {
        this.listBeans = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_red_detail,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RedDrawDetailBean.CouponsListBean bean = listBeans.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        if (bean != null) {
            // The label comes from the adapter position, not from the bean: the third row,
            // position 2, reads 福券3.
            viewHolder.item_name.setText("福券" + (position + 1));
            viewHolder.item_code.setText(bean.getCode());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listBeans != null ? listBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.item_code)
        TextView item_code;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
