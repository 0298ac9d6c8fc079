/*
 * Shows one red-envelope draw and lets the user sign up for it or earn extra coupons by watching a
 * rewarded video. The intent supplies the envelope id, a starting status and drawTime. The
 * presenter then loads the detail, and its status replaces the intent's and sets the button text,
 * the coupon list and, for a pending draw, a countdown that closes the screen. A button click
 * either joins directly or fetches an ad placement, plays the chosen video and, when the video
 * ends, joins with type 2 or 3. Every successful join reloads the detail, so the screen follows
 * the server.
 */
package com.weldeza.every_movement.module.home;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.R;
import com.weldeza.every_movement.adapter.RedDetailAdapter;
import com.weldeza.every_movement.adapter.WelfareRedPackageAdapter;
import com.weldeza.every_movement.module.ShareActivity;
import com.weldeza.every_movement.pangolin.PangolinIncentiveVideo;
import com.weldeza.every_movement.qqunion.QQIncentiveVideo;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.bean.AdvertisingBean;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.RedDrawBean;
import com.weldeza.tasklibrary.bean.RedDrawDetailBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.mvp.task.present.RedDrawPresent;
import com.weldeza.tasklibrary.mvp.task.view.RedDrawView;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class RedDetailActivity extends BaseActivity implements RedDrawView {
    /**
     * Static, so it holds the id of the last opened detail screen across instances; onDestroy
     * resets it to 0, and getRedDetail and the video callbacks read it.
     */
    public static int redEnvelopeId;
    /**
     * Starts from the intent and is overwritten by each loaded detail: 0 shows the sign-up state,
     * 1 the watch-for-coupons state, anything else the pending-draw state; the video callbacks
     * read it to pick join type 2 or 3.
     */
    int status;
    /**
     * Read only while status is 0: zero sends the sign-up click through a video ad, any other
     * value joins directly with type 1.
     */
    int drawTime;
    @BindView(R.id.red_detail_state)
    TextView mRedDetailState;
    @BindView(R.id.red_state)
    TextView red_state;
    @BindView(R.id.red_time)
    TextView red_time;
    @BindView(R.id.red_detail_number)
    TextView mRedDetailNumber;
    @BindView(R.id.lottery_prize)
    TextView mLotteryPrize;
    @BindView(R.id.lottery_number)
    TextView mLotteryNumber;
    @BindView(R.id.lottery_time)
    TextView mLotteryTime;
    @BindView(R.id.red_detail_recycler)
    RecyclerView recyclerView;
    RedDetailAdapter redDetailAdapter;

    RedDrawPresent redDrawPresent;

    PangolinIncentiveVideo pangolinIncentiveVideo;
    QQIncentiveVideo qqIncentiveVideo;

    /**
     * Null until the first detail arrives; the button and share handlers return early while it is
     * null.
     */
    RedDrawDetailBean drawDetailBean;
    /**
     * Drives the remaining-time label for a pending draw.
     */
    CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_detail;
    }

    @Override
    protected void initData() {
        // The presenter reports back through onSuccess and onSuccess1 of this view.
        redDrawPresent = new RedDrawPresent(this);
        // A missing extra yields 0 for each value, so a missing status starts in the sign-up
        // state.
        redEnvelopeId = getIntent().getIntExtra("redEnvelopeId", 0);
        status = getIntent().getIntExtra("status", 0);
        drawTime = getIntent().getIntExtra("drawTime", 0);

        // Provisional UI from the intent's status, so the button has text before the network
        // reply; onSuccess1 redraws it.
        if (status == 0) {
            mRedDetailState.setText("点击报名");
            red_state.setText("待报名");
        } else if (status == 1) {
            mRedDetailState.setText("观看视频增加福券");
        } else {
            mRedDetailState.setBackgroundResource(R.drawable.shape_home_no_bule);
            mRedDetailState.setText("待开奖");
            red_state.setText("待开奖");
        }
        getRedDetail();
        redDetailAdapter = new RedDetailAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(redDetailAdapter);

        // The pangolin player falls back to qqIncentiveVideo on error and joins when the video
        // completes; onAdClose does nothing here.
        pangolinIncentiveVideo = new PangolinIncentiveVideo(this, "", 1, new PangolinIncentiveVideo.GiftRainListener() {
            @Override
            public void onVideoError() {
                qqIncentiveVideo.start();
            }

            @Override
            public void onVideoComplete() {//视频完成
                if (status == 0) {
                    getRedDrawJoin(redEnvelopeId, 2);
                } else {
                    getRedDrawJoin(redEnvelopeId, 3);
                }
            }

            @Override
            public void onAdClose() {

            }
        });

        // This player's join is tied to onAdClose rather than onVideoComplete; either path chooses
        // type 2 when status is 0 and 3 otherwise.
        qqIncentiveVideo = new QQIncentiveVideo("", this, new QQIncentiveVideo.GiftRainListener() {
            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdClose() {//视频完成
                if (status == 0) {
                    getRedDrawJoin(redEnvelopeId, 2);
                } else {
                    getRedDrawJoin(redEnvelopeId, 3);
                }
            }
        });

    }

    @OnClick({R.id.red_detail_state, R.id.red_detail_share, R.id.title_layout})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.red_detail_state:
                // Ignores taps before the detail has loaded and while the loaded status is 2.
                if (drawDetailBean == null || drawDetailBean.getStatus() == 2) return;
                // Example: status 0 with drawTime 0 requests placement 7 and joins with type 2
                // after the video; status 0 with drawTime 5 joins at once with type 1; status 1
                // always goes through the video and joins with type 3.
                if (status == 0) {
                    if (drawTime == 0) {
                        getAdvertising(7);
                    } else {
                        getRedDrawJoin(redEnvelopeId, 1);
                    }
                } else {
                    getAdvertising(7);
                }
                break;
            case R.id.red_detail_share:
                if (drawDetailBean == null) return;
                Intent intent = new Intent();
                intent.setClass(this, ShareActivity.class);
                // The share screen receives the envelope id as a string under "type".
                intent.putExtra("type", "" + redEnvelopeId);
                intent.putExtra("title", drawDetailBean.getShareTitle());
                intent.putExtra("doc", drawDetailBean.getShareDesc());
                intent.putExtra("url", drawDetailBean.getShareUrl());
                startActivity(intent);
                break;
            case R.id.title_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail every time the screen returns to the foreground, such as after a
        // video or the share screen.
        getRedDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared static id, and the timer is cancelled so its onFinish cannot call
        // finish on a destroyed activity.
        redEnvelopeId = 0;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Asks the server which ad platform serves placement adPlaceId: 1 starts the pangolin video, 2
     * the qq one, and any other value or any error leaves the screen unchanged.
     */
    private void getAdvertising(int adPlaceId) {
        Map map = new HashMap();
        map.put("adPlaceId", adPlaceId);
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        HttpData.getInstance().getAdvertising(ParamUtil.getParam(map), new Observer<AdvertisingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AdvertisingBean bean) {
                if (bean.getAdPlatform() == 1) {//穿山甲
                    pangolinIncentiveVideo.starte();
                } else if (bean.getAdPlatform() == 2) {//优量汇
                    qqIncentiveVideo.start();
                }
            }
        });
    }

    /**
     * Sends the join request through the presenter; a success arrives in onSuccess, which reloads
     * the detail.
     */
    public void getRedDrawJoin(int redEnvelopeId, int type) {////1 报名 2观看视频报名 3观看视频获取福卷
        Map map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("redEnvelopeId", redEnvelopeId);
        map.put("type", type);
        redDrawPresent.getRedDrawJoin(ParamUtil.getParam(map));
    }

    /**
     * Reads the static redEnvelopeId, so it must run after initData has set it; the reply arrives
     * in onSuccess1.
     */
    private void getRedDetail() {
        Map map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("redEnvelopeId", redEnvelopeId);
        redDrawPresent.getRedDetail(ParamUtil.getParam(map));
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // Every successful join triggers a fresh detail load, so the counts, coupons and status
        // shown come from the server.
        getRedDetail();
    }

    @Override
    public void onSuccess1(RedDrawDetailBean bean) {
        drawDetailBean = bean;
        // From here on the click handler and video callbacks use the server status, not the
        // intent's.
        status = bean.getStatus();
        mRedDetailNumber.setText("参与人数：" + bean.getJoinNum());
        mLotteryPrize.setText("奖品：" + bean.getPrize());
        mLotteryNumber.setText("数量：" + bean.getNumber());
        mLotteryTime.setText("开奖时间：" + bean.getEndTime());
        // Replaces the adapter's coupon list with the loaded one.
        redDetailAdapter.loadData(bean.getCouponsList());

        if (bean.getStatus() == 0) {
            mRedDetailState.setText("点击报名");
            red_state.setText("待报名");
            red_time.setVisibility(View.GONE);
            red_state.setText("待报名");
        } else if (bean.getStatus() == 1) {
            mRedDetailState.setText("观看视频增加福券");
            red_time.setVisibility(View.GONE);
            red_state.setText("待分享");
        } else {
            mRedDetailState.setBackgroundResource(R.drawable.shape_home_no_bule);
            mRedDetailState.setText("待开奖");
            red_state.setText("待开奖");
            // Replaces the countdown of an earlier load; onDestroy cancels the last one.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // getTime is taken as seconds: for example 125 becomes a 125000 ms timer that ticks
            // each second, its label counts down from about 124 seconds through
            // convertSecToTimeString, and onFinish closes the screen at zero.
            countDownTimer = new CountDownTimer(bean.getTime() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    red_time.setText("(距离开奖还剩：" + "(" + WelfareRedPackageAdapter.convertSecToTimeString(millisUntilFinished / 1000) + ")");
                }

                @Override
                public void onFinish() {
                    finish();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * The progress and load-failure callbacks leave the screen as it is.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {

    }

    /**
     * The draw-list callback has no effect on this screen.
     */
    @Override
    public void newDatas(RedDrawBean redDrawBean) {

    }
}
