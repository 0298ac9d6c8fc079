/*
 * Shows a list of red-envelope draws, one row per bean, with a round status button whose text and
 * background depend on a status code from 0 to 6. Status 6 starts a per-row countdown that shows
 * hh:mm:ss and sets the bean's status to 0 when it ends. Each timer is kept both on its holder, so
 * the next bind of that holder can cancel it, and in timerArray, so cancelAllTimers can stop every
 * timer started. A tap on the button reaches the listener only for status 0 or 1, and a tap on the
 * row opens RedDetailActivity only for status 0 to 2.
 */
package com.weldeza.every_movement.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.every_movement.module.home.RedDetailActivity;
import com.weldeza.every_movement.module.home.WelfareRedPackageActivity;
import com.weldeza.tasklibrary.bean.RedDrawBean;

import java.util.ArrayList;
import java.util.List;

public class WelfareRedPackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private WelfareRedPackageActivity mContext;
    /**
     * Starts empty, but after loadData it refers to the caller's list itself.
     */
    private List<RedDrawBean.RedEnvelopeListBean> mBeans = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Stored by loadData and passed unchanged to every detail screen the rows open.
     */
    private int drawTime;
    /**
     * Keyed by each timer's hashCode. Entries are added for every status-6 bind and are not
     * removed in this class.
     */
    private SparseArray<CountDownTimer> timerArray;

    public interface OnItemClickListener {
       void onItemClick(int id, int status);
    }

    public WelfareRedPackageAdapter(WelfareRedPackageActivity mContext) {
        this.mContext = mContext;
        timerArray = new SparseArray<>();
    }

    /**
     * The old list is cleared only when it is a different object, because clearing the same list
     * would empty the new data as well. A null list is accepted, and getItemCount then reports no
     * rows.
     */
    public void loadData(List<RedDrawBean.RedEnvelopeListBean> beans, int drawTime) {
        if (mBeans != null && mBeans != beans) {
            mBeans.clear();
        }
        mBeans = beans;
        this.drawTime = drawTime;
        // A full refresh rebinds every visible row, so each status-6 row restarts its countdown
        // from bean.getTime().
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_welfare_red_package, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RedDrawBean.RedEnvelopeListBean bean = mBeans.get(position);
        final MyViewHolder mHolder = (MyViewHolder) holder;
        // The image URL is the logged-in user's base URL with the bean's icon path appended.
        Glide.with(mContext)
                .load(Application.userBean.getBaseurl() + bean.getIcon())
                .centerCrop()
                .into(mHolder.item_iv);
        mHolder.item_prize.setText("奖品："+bean.getPrize());
        mHolder.item_number.setText("数量："+bean.getNumber());
        mHolder.item_stare_time.setText("开始时间："+bean.getStartTime());
        mHolder.item_end_time.setText("结束时间："+bean.getEndTime());
        // A recycled holder may still own a timer from its previous row, whatever this row's
        // status. Cancelling it stops the old timer writing into this row's TextView.
        if(mHolder.countDownTimer !=null){
            mHolder.countDownTimer.cancel();
        }
        //0立即报名，1提高中奖率，2待开奖，3已过期，4已开奖，5已中奖，6倒计时
        if(bean.getStatus()==0){
            mHolder.item_iv2.setText("立即\n报名");
            mHolder.item_iv2.setBackgroundResource(R.drawable.shape_circle_blue);
        }else if(bean.getStatus()==1){
            mHolder.item_iv2.setBackgroundResource(R.drawable.shape_circle_blue);
            mHolder.item_iv2.setText("提高\n中奖率");
        }else if(bean.getStatus()==2){
            mHolder.item_iv2.setBackgroundResource(R.drawable.shape_circle_thin_blue);
            mHolder.item_iv2.setText("待开奖");
        }else if(bean.getStatus()==3){
            mHolder.item_iv2.setBackgroundResource(R.drawable.shape_circle_thin_blue);
            mHolder.item_iv2.setText("已过期");
        }else if(bean.getStatus()==4){
            mHolder.item_iv2.setBackgroundResource(R.drawable.shape_circle_thin_blue);
            mHolder.item_iv2.setText("已开奖");
        }else if(bean.getStatus()==5){
            mHolder.item_iv2.setBackgroundResource(R.drawable.shape_circle_thin_blue);
            mHolder.item_iv2.setText("已中奖");
        }else if(bean.getStatus()==6){
            mHolder.item_iv2.setBackgroundResource(R.drawable.shape_circle_thin_blue);
            // The countdown is built from seconds: for example, a time of 3725 becomes 3,725,000
            // ms, ticking once a second, and shows "01:02:05" at its first tick.
            mHolder.countDownTimer = new CountDownTimer(bean.getTime() * 1000, 1000) {
                @Override public void onTick(long millisUntilFinished) {
                   mHolder.item_iv2.setText("倒计时\n"+convertSecToTimeString((millisUntilFinished/1000)));
                }
                @Override public void onFinish() {
                    // The bean's status is changed as well as the view. Click handlers read the
                    // status when tapped, and later binds read it too, so a finished countdown row
                    // becomes open for sign-up.
                    bean.setStatus(0);
                    mHolder.item_iv2.setText("立即\n报名");
                    mHolder.item_iv2.setBackgroundResource(R.drawable.shape_circle_blue);
                }
            }.start();
            // The timer is recorded so that cancelAllTimers can still reach it after its holder
            // has moved on to another row.
            timerArray.put(mHolder.countDownTimer.hashCode(), mHolder.countDownTimer);
        }
        // The status is read at tap time, not at bind time, so the row follows any change made by
        // onFinish.
        mHolder.item_iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bean.getStatus()==0||bean.getStatus()==1){
                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(bean.getRedEnvelopeId(),bean.getStatus());
                    }
                }
            }
        });
        mHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with status 3 and above ignore taps. Status 6 is excluded unless its
                // countdown has already set the status to 0.
                if(bean.getStatus()==0||bean.getStatus()==1||bean.getStatus()==2){
                    Intent mIntent = new Intent(mContext, RedDetailActivity.class);
                    mIntent.putExtra("redEnvelopeId",bean.getRedEnvelopeId());
                    mIntent.putExtra("status",bean.getStatus());
                    mIntent.putExtra("drawTime",drawTime);
                    mContext.startActivity(mIntent);
                }
            }
        });
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds with no cap on the hours. For
     * example, 3725 gives 1 hour, a remainder of 125, then 2 minutes and 5 seconds, which is
     * "01:02:05". 90000 gives "25:00:00".
     */
    public static String convertSecToTimeString(long second){
        long hours = second / 3600;
        long secondsInHour = second % 3600;
        long remainSecond = secondsInHour % 60;
        long minutes = secondsInHour / 60;
        return String.format("%02d:%02d:%02d",hours,minutes,remainSecond);
    }

    @Override
    public int getItemCount() {
        // Handles a null list from loadData by reporting no rows.
        if (mBeans != null){
            return mBeans.size();
        }else {
            return 0;
        }
    }

    /**
     * Besides the bound views, each holder keeps the countdown started by its last status-6 bind,
     * so onBindViewHolder can cancel it when the holder is reused.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv)
        ImageView item_iv;
        @BindView(R.id.item_prize)
        TextView item_prize;
        @BindView(R.id.item_number)
        TextView item_number;
        @BindView(R.id.item_stare_time)
        TextView item_stare_time;
        @BindView(R.id.item_end_time)
        TextView item_end_time;
        @BindView(R.id.item_iv2)
        TextView item_iv2;
        @BindView(R.id.welfare_red_package_layout)
        RelativeLayout relativeLayout;
        private CountDownTimer countDownTimer;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Cancels each recorded timer but leaves the entries in the array and on their holders.
     */
    public void cancelAllTimers() {
        if (timerArray == null) {
            return;
        }
        int len = timerArray.size();
        for (int i = 0; i < len; i++) {
            int key = timerArray.keyAt(i);
            CountDownTimer timer = timerArray.get(key);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener  onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
