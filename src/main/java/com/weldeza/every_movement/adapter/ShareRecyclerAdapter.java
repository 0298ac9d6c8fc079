/*
 * Shows share targets as cells. loadData swaps in the caller's list and redraws, and
 * onBindViewHolder sets each cell's icon and name and attaches a click listener to its layout. A
 * tap forwards the holder's current adapter position to whichever OnItemClickListener is set at
 * the moment of the tap.
 */
package com.weldeza.every_movement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.bean.ShareLayoutBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One cell per share target, with its icon and name. A tap reports the cell's position.
 */
public class ShareRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ShareLayoutBean> mBeans = new ArrayList<>();
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ShareRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the given list itself and redraws every cell; a null list shows no cells.
     */
    public void loadData(List<ShareLayoutBean> list) {
        // Each bean in the list must be non-null, because onBindViewHolder reads its resId and
        // name without a check.
        this.mBeans = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ShareLayoutBean bean = mBeans.get(position);
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.item_share_iv.setImageResource(bean.resId);
        viewHolder.item_share_tv.setText(bean.name);
        // A new listener replaces the old one on every bind, so a recycled cell never reports its
        // previous item.
        viewHolder.item_share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time rather than captured from the bind, so it
                    // stays right after items move; it can be RecyclerView.NO_POSITION (-1) while
                    // the adapter is updating.
                    mOnItemClickListener.onItemClick(viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans != null ? mBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_share_layout)
        LinearLayout item_share_layout;
        @BindView(R.id.item_share_iv)
        ImageView item_share_iv;
        @BindView(R.id.item_share_tv)
        TextView item_share_tv;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
