/*
 * Turns the challenge list handed to loadData into item_my_challenge rows, and onBindViewHolder
 * fills the five texts that MyViewHolder binds through ButterKnife. The reward unit is read from
 * Application.userBean on every bind, so that user must be set before the list is shown, and a
 * change to stepSwitch shows on the next redraw.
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

import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.bean.MyChallengeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per step challenge the user entered: title, bonus pool, target steps, result and the
 * reward won.
 */
public class MyChallengeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Empty at first so getItemCount returns 0 before loadData runs; a null list passed to
     * loadData is also counted as 0 rows.
     */
    private List<MyChallengeBean.StepsDareListBean> listBeans = new ArrayList<>();

    public MyChallengeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list itself and redraws every row, so any later change to that list shows
     * only after another notify.
     */
    public void loadData(List<MyChallengeBean.StepsDareListBean> list) {
        this.listBeans = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_challenge,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position is below getItemCount, so get stays in range while the list is unchanged.
        final MyChallengeBean.StepsDareListBean bean = listBeans.get(position);
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder viewHolder = (MyViewHolder) holder;
        if (bean != null) {
            // stepSwitch 0 words rewards as points, like the record screen's headers.
            String unit = Application.userBean.getStepSwitch() == 0 ? "积分" : "金币";
            viewHolder.item_title.setText(bean.getTitle());
            // For example, bonusPool 500 with stepSwitch 0 shows 奖金池：500积分, and with any other
            // value 奖金池：500金币.
            viewHolder.item_bonus_pool.setText("奖金池：" + bean.getBonusPool() + unit);
            viewHolder.item_target_num.setText("目标：" + bean.getTargetNum() + "步");
            // 0 进行中, 1 挑战成功, 2 挑战失败. Every status overwrites both texts, so a recycled
            // row never keeps the old ones.
            if (bean.getStatus() == 1) {
                viewHolder.item_status.setText("挑战成功");
                viewHolder.item_coin.setText("+" + bean.getCoin() + unit);
            } else if (bean.getStatus() == 2) {
                viewHolder.item_status.setText("挑战失败");
                viewHolder.item_coin.setText("");
            } else {
                viewHolder.item_status.setText("进行中");
                viewHolder.item_coin.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title)
        TextView item_title;
        @BindView(R.id.item_bonus_pool)
        TextView item_bonus_pool;
        @BindView(R.id.item_target_num)
        TextView item_target_num;
        @BindView(R.id.item_status)
        TextView item_status;
        @BindView(R.id.item_coin)
        TextView item_coin;

        MyViewHolder(View view) {
            super(view);
            // Binds each @BindView field to its id inside this row view, so all five are set
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
