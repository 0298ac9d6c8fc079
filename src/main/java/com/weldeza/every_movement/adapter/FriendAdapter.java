/*
 * Lists invited friends in a RecyclerView. loadData installs the list and redraws. Each bound row
 * loads the friend's avatar, shows the nickname and turns the numeric status into a working or
 * resting label. Rows have no click handling.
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
import com.weldeza.tasklibrary.bean.FriendBean;

import java.util.ArrayList;
import java.util.List;

public class FriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * Empty until loadData is called; if loadData is given null, getItemCount returns 0.
     */
    private List<FriendBean.InviteFriendsListBean> mBeans = new ArrayList<>();

    public FriendAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    public void loadData(List<FriendBean.InviteFriendsListBean> list) {
        this.mBeans = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_friend_layout,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final FriendBean.InviteFriendsListBean bean = mBeans.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Null entries leave the row's views unchanged.
        if (bean != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_img)
                    .centerCrop();
            // The avatar URL is the base URL in Application.userBean followed by the bean's avatar
            // path; default_img shows until it loads, and the image is center-cropped.
            Glide.with(mContext).load(Application.userBean.getBaseurl() + bean.getAvatar())
                    .apply(options).into(viewHolder.item_head_iv);
            viewHolder.item_name.setText(bean.getNickName());
            // Only status 1 reads as working; every other value, including unknown ones, reads as
            // resting.
            if (bean.getStatus() == 1) {//工作
                viewHolder.item_state.setText("工作中");
            } else {
                viewHolder.item_state.setText("休息中");
            }
        }

    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_head_iv)
        ImageView item_head_iv;
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.item_state)
        TextView item_state;


        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
