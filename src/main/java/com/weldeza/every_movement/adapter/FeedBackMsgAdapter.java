/*
 * Displays feedback messages in a RecyclerView, one row per entry with its time and content text.
 * loadData installs a new list and redraws all rows, and no click handling is attached.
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
import com.weldeza.tasklibrary.bean.FeedBackMsgBean;

import java.util.ArrayList;
import java.util.List;

public class FeedBackMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    /**
     * Empty until loadData is called; a null list then gives getItemCount 0 rather than a crash.
     */
    private List<FeedBackMsgBean.FeedbackListBean> listBeans = new ArrayList<>();

    public FeedBackMsgAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list reference directly and triggers a full redraw.
     */
    public void loadData(List<FeedBackMsgBean.FeedbackListBean> list) {
        this.listBeans = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_msg_layout,
                parent, false);
        // Each row inflates item_feedback_msg_layout without attaching it, because RecyclerView
        // attaches the row itself.
        return new FeedBackMsgAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final FeedBackMsgBean.FeedbackListBean bean = listBeans.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Null entries are skipped, so the row's views are left as they were.
        if (bean != null) {
            viewHolder.mTime.setText(bean.getTime());
            viewHolder.mContent.setText(bean.getContent());
        }

    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_msg_time)
        TextView mTime;
        @BindView(R.id.item_msg_content)
        TextView mContent;


        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
