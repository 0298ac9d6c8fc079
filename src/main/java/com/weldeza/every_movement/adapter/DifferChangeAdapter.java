/*
 * Lists selectable images in a RecyclerView. loadData installs the image list and redraws it. Each
 * bound row loads its picture with rounded corners and shows a check mark when the image is marked
 * in use. A tap on the row hands the bean and its position to the registered listener.
 */
package com.weldeza.every_movement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.bean.DifferChangeBean;
import com.weldeza.tasklibrary.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class DifferChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    View itemView;

    private Context mContext;
    /**
     * Empty until loadData is called; a null list from loadData gives a count of 0.
     */
    private List<DifferChangeBean.ImgListBean> listBeans = new ArrayList<>();

    public DifferChangeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void loadData(List<DifferChangeBean.ImgListBean> list) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_differ_change_layout,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final DifferChangeBean.ImgListBean bean = listBeans.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        if (bean != null) {
            // An isUse of 1 shows the check mark; any other value hides it, which also clears a
            // mark left on a recycled holder.
            if(bean.getIsUse()==1){
                viewHolder.mYes.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mYes.setVisibility(View.GONE);
            }
            // The URL is the base from Application.userBean plus the bean's image path; ALL caches
            // both the source and the transformed result on disk.
            Glide.with(mContext)
                    .load(Application.userBean.getBaseurl() + bean.getImg())
                    .transform(new GlideRoundTransform(10))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.imageView);
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured when this row was bound.
                    // setOnImageItemClickListener must have been called first, because no null
                    // check is made.
                    mOnImageItemClickListener.onImageItemClick(bean,position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv)
        ImageView imageView;
        @BindView(R.id.item_water_layout)
        RelativeLayout layout;

        @BindView(R.id.item_yes)
        ImageView mYes;


        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public interface OnImageItemClickListener {
        void onImageItemClick(DifferChangeBean.ImgListBean bean, int position);
    }
}
