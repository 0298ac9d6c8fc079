/*
 * Shows one row per check-in target in a RecyclerView. loadData swaps in a list and redraws
 * everything, and onBindViewHolder fills the icon, title and a state button from each bean. Taps
 * on that button go to the listener set through setOnImageItemClickListener. The button's text and
 * background follow the bean's status code, and only statuses other than 3 and 4 forward a tap.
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
import com.bumptech.glide.request.RequestOptions;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.bean.CardsBean;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before loadData is called; a null list passed to
     * loadData also gives a count of 0.
     */
    private List<CardsBean.TargetListBean> listBeans = new ArrayList<>();

    public CardAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Holds the given list rather than a copy, so later changes by the caller show up at the next
     * bind; every row is redrawn.
     */
    public void loadData(List<CardsBean.TargetListBean> list) {
        this.listBeans = list;
        notifyDataSetChanged();
    }


    private OnImageItemClickListener mOnImageItemClickListener;

    public void setOnImageItemClickListener(OnImageItemClickListener mOnImageItemClickListener) {
        this.mOnImageItemClickListener = mOnImageItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_card,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CardsBean.TargetListBean bean = listBeans.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        if (bean != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.card_drinking_icon)
                    .centerCrop();
            // Builds the image address by appending the bean's icon path to the base URL in
            // Application.userBean; the placeholder shows until the load finishes.
            Glide.with(mContext).load(Application.userBean.getBaseurl() + bean.getIcon()).apply(options).into(viewHolder.imageView);

            viewHolder.item_name.setText(bean.getTitle());
            // Status 1 gets the blue button; 2, 3 and 4 get the non-blue one with their own text,
            // and status 4 shows the clock time instead of fixed text.
            if (bean.getStatus() == 1) {//未打卡
                viewHolder.item_state.setText("立即打卡");
                viewHolder.item_state.setBackgroundResource(R.drawable.shape_home_bule);
            } else {
                if (bean.getStatus() == 2) {//补卡
                    viewHolder.item_state.setText("立即补签");
                }
                if (bean.getStatus() == 3) {//打卡成功
                    viewHolder.item_state.setText("打卡成功");
                }
                if (bean.getStatus() == 4) {//打卡时间
                    viewHolder.item_state.setText(bean.getClockTime());
                }
                viewHolder.item_state.setBackgroundResource(R.drawable.shape_home_no_bule);
            }

            viewHolder.item_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Done (3) and timed (4) rows ignore taps. Other rows call the listener
                    // without a null check, so setOnImageItemClickListener must be called before
                    // any row is tapped.
                    if (bean.getStatus() != 3 && bean.getStatus() != 4) {
                        mOnImageItemClickListener.onImageItemClick("" + bean.getTargetId(), bean.getStatus(), bean.getTitle());
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.item_state)
        TextView item_state;
        @BindView(R.id.item_head_iv)
        ImageView imageView;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnImageItemClickListener {
        void onImageItemClick(String targetId, int status, String title);
    }
}
