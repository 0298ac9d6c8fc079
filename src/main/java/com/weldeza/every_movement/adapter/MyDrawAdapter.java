/*
 * Turns the draw list handed to loadData into item_my_draw rows. onBindViewHolder loads the prize
 * image with Glide and fills three labelled texts held by MyViewHolder. Application.userBean must
 * be set before binding, since the image address starts with its base URL.
 */
package com.weldeza.every_movement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.bean.MyDrawBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per red envelope draw the user entered, for one tab of MyDrawActivity (待开奖, 未中奖 or
 * 已中奖): prize image, prize, quantity and draw time.
 */
public class MyDrawAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Empty at first, so no rows show before loadData; a null list passed to loadData also gives 0
     * rows.
     */
    private List<MyDrawBean.DrawListBean> listBeans = new ArrayList<>();

    public MyDrawAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void loadData(List<MyDrawBean.DrawListBean> list) {
        // Stores the given list itself rather than a copy and redraws every row.
        this.listBeans = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_draw,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position stays below getItemCount, so get is in range while the list is unchanged.
        final MyDrawBean.DrawListBean bean = listBeans.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        if (bean != null) {
            // The icon path is relative, so it is appended to the user's base URL.
            Glide.with(mContext).load(Application.userBean.getBaseurl() + bean.getIcon())
                    .centerCrop()
                    .into(viewHolder.item_iv);
            viewHolder.item_prize.setText("奖品：" + bean.getPrize());
            // Each text is its label followed by the raw value, for example number 2 shows 数量：2.
            viewHolder.item_number.setText("数量：" + bean.getNumber());
            viewHolder.item_end_time.setText("开奖时间：" + bean.getEndTime());
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv)
        ImageView item_iv;
        @BindView(R.id.item_prize)
        TextView item_prize;
        @BindView(R.id.item_number)
        TextView item_number;
        @BindView(R.id.item_end_time)
        TextView item_end_time;

        MyViewHolder(View view) {
            super(view);
            // Binds the image and the three texts to their ids in this row view before any bind
            // uses them.
            ButterKnife.bind(this, view);
        }
    }
}
