/*
 * Shows a check-in screen that switches between a morning and an evening check-in. It fetches each
 * record through DifferClockPresentImpl and draws it in newDatas. initData loads both backgrounds,
 * creates the presenter and requests a record, and onResume requests again each time the screen
 * returns. newDatas stores the record, points the type field at the other check-in, and styles the
 * clock button and the data and replace views by status 1 to 4. A clock tap submits the check-in
 * through getDifferSooner, sometimes only after a rewarded video closes, and onSuccess opens
 * DifferShareActivity with the reply as JSON.
 */
package com.weldeza.every_movement.module.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.every_movement.pangolin.PangolinIncentiveVideo;
import com.weldeza.every_movement.qqunion.QQIncentiveVideo;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.bean.AdvertisingBean;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.DifferChangeBean;
import com.weldeza.tasklibrary.bean.DifferClockBean;
import com.weldeza.tasklibrary.bean.DifferSoonerBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.mvp.home.present.DifferClockPresentImpl;
import com.weldeza.tasklibrary.mvp.home.view.DifferClockView;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;
import com.weldeza.tasklibrary.view.CountdownTextView;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class DifferClockActivity extends BaseActivity implements DifferClockView {
    @BindView(R.id.differ_bg_layout)
    LinearLayout mBgLayout;
    @BindView(R.id.title_iv_right)
    ImageView mRightIv;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.differ_iv)
    ImageView mDifferIv;
    @BindView(R.id.differ_name)
    TextView mName;
    @BindView(R.id.differ_tip)
    TextView mNameBottom;
    @BindView(R.id.differ_bottom_tip)
    TextView differ_bottom_tip;

    @BindView(R.id.differ_good_iv)
    ImageView mDifferGoodIv;
    @BindView(R.id.differ_year_tv)
    TextView mYearDay;
    @BindView(R.id.differ_day)
    TextView mDay;
    @BindView(R.id.differ_clock)
    CountdownTextView countdownTextView;

    @BindView(R.id.clock_tip)
    TextView mTip;
    @BindView(R.id.differ_hour)
    TextView differ_hour;
    @BindView(R.id.differ_title)
    TextView differ_title;
    @BindView(R.id.differ_day_tv)
    TextView mDayNumber;
    @BindView(R.id.differ_data_layout)
    RelativeLayout mDataLayout;
    @BindView(R.id.differ_replace)
    TextView mReplace;
    /**
     * Type sent by getDifferClock. It starts at 0, and newDatas sets it to the opposite of what
     * was just shown (shown 2 gives 1, otherwise 2). The refresh of title_layout_right therefore
     * loads the other check-in; onResume first sets it back to the shown one.
     */
    private int type = 0;

    /**
     * Created in initData only when Application.userBean.getStepSwitch() is 1. OnClick reaches
     * getAdvertising, which uses them, only under the same check.
     */
    PangolinIncentiveVideo pangolinIncentiveVideo;
    QQIncentiveVideo qqIncentiveVideo;

    /**
     * Last record given to newDatas, or null before the first reply. OnClick, OnLongClick and
     * onResume test it before use.
     */
    DifferClockBean differClockBean;

    private Drawable morningBg, nightBg;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_differ_clock;
    }


    /**
     * 1 after toMorning, 0 after toNight.
     */
    int isMorning = 1;

    DifferClockPresentImpl differClockPresent;

    @Override
    protected void initData() {
        // Loaded once so that toNight and toMorning can crossfade between the same two drawables in either
        // direction.
        morningBg = this.getResources().getDrawable(R.mipmap.differ_bg);
        nightBg = this.getResources().getDrawable(R.mipmap.differ_bg_3);
        // Must exist before getDifferClock runs, here and in onResume.
        differClockPresent = new DifferClockPresentImpl(this);
        getDifferClock();

        // On close, both players' listeners call getDifferSooner, so the check-in is sent once the
        // user dismisses the video. Their onVideoComplete handlers do nothing.
        if (Application.userBean.getStepSwitch() == 1) {
            pangolinIncentiveVideo = new PangolinIncentiveVideo(this, "YOUR_PANGOLIN_CODE_ID", 1,
                    new PangolinIncentiveVideo.GiftRainListener() {
                        @Override
                        public void onAdClose() {
                            getDifferSooner();
                        }

                        @Override
                        public void onVideoError() {
                            // fall back to the QQ rewarded video
                            qqIncentiveVideo.start();
                        }

                        @Override
                        public void onVideoComplete() {
                        }

                    });
            qqIncentiveVideo = new QQIncentiveVideo("YOUR_QQ_POS_ID", this,
                    new QQIncentiveVideo.GiftRainListener() {
                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onAdClose() {
                            getDifferSooner();
                        }
                    });
        }

    }

    /**
     * Sends the type field as it stands: 0 on the first call, then whatever newDatas or onResume
     * last set. The DifferClockBean reply is drawn by newDatas.
     */
    private void getDifferClock() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);
        differClockPresent.getDifferClock(ParamUtil.getParam(map));
    }

    /**
     * Progress and failure callbacks are empty, so a failed request leaves the screen as last
     * drawn.
     */
    @Override
    public void showProgress() {

    }


    @Override
    public void hideProgress() {

    }


    @Override
    public void showLoadFailMsg(Throwable e) {
    }


    /**
     * Only status 3 can be shared. The record's display fields are copied into a DifferSoonerBean,
     * the type onSuccess also receives, so DifferShareActivity gets one JSON shape from both
     * paths. For other states it returns false, leaving the long press unconsumed.
     */
    @OnLongClick(R.id.differ_iv)
    boolean OnLongClick() {
        if (differClockBean != null && differClockBean.getStatus() == 3) {
            Intent intent = new Intent();
            intent.setClass(this, DifferShareActivity.class);
            DifferSoonerBean differSoonerBean = new DifferSoonerBean();
            differSoonerBean.setImg(differClockBean.getImg());
            differSoonerBean.setDay(differClockBean.getDay());
            differSoonerBean.setDesc(differClockBean.getDesc());
            differSoonerBean.setGetUpTime(differClockBean.getGetUpTime());
            differSoonerBean.setJoinNum(differClockBean.getJoinNum());
            differSoonerBean.setShareUrl(differClockBean.getShareUrl());
            differSoonerBean.setTotalNum(differClockBean.getTotalNum());
            differSoonerBean.setWeek(differClockBean.getWeek());
            differSoonerBean.setYear(differClockBean.getYear());
            differSoonerBean.setType(differClockBean.getType());
            intent.putExtra("share", new Gson().toJson(differSoonerBean));
            // The shared element name "testImg" has to match the transition name of the image on
            // the receiving screen for Android to link the two views.
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.
                    makeSceneTransitionAnimation
                            (DifferClockActivity.this, mDifferIv, "testImg");
            startActivity(intent, optionsCompat.toBundle());
            return true;
        }
        return false;
    }

    @OnClick({R.id.title_layout_right, R.id.title_layout_back, R.id.differ_clock, R.id.differ_replace})
    void OnClick(View view) {
        switch (view.getId()) {

            case R.id.title_layout_back:
                finish();
                break;
            case R.id.title_layout_right:
                getDifferClock();
                break;
            case R.id.differ_clock:
                // Taps before the first record arrives are ignored.
                if (differClockBean == null) break;
                // status 2 is a make-up check-in, which plays a rewarded video first when ads are enabled
                if (differClockBean.getType() == 2) {
                    if (differClockBean.getStatus() == 1) {
                        getDifferSooner();
                    } else if (differClockBean.getStatus() == 2) {
                        if (Application.userBean.getStepSwitch() ==1 ) {
                            getAdvertising(8);
                        } else {
                            getDifferSooner();
                        }
                    }
                } else {
                    if (differClockBean.getStatus() == 1) {
                        getDifferSooner();
                    } else if (differClockBean.getStatus() == 2) {
                        if (Application.userBean.getStepSwitch() ==1) {
                            getAdvertising(8);
                        } else {
                            getDifferSooner();

                        }
                    }
                }
                break;
            case R.id.differ_replace:
                if (differClockBean == null) break;
                Intent intent = new Intent(this, DifferChangeBgActivity.class);
                // type is turned into a String, while status, time and desc keep their getters'
                // types, so DifferChangeBgActivity must read each extra with the matching getter.
                intent.putExtra("type", differClockBean.getType() + "");
                intent.putExtra("status", differClockBean.getStatus());
                intent.putExtra("time", differClockBean.getTime());
                intent.putExtra("desc", differClockBean.getDesc());
                intent.putExtra("ShareUrl", differClockBean.getShareUrl());
                startActivity(intent);

                break;
        }
    }

    @Override
    public void onSuccess2(BaseBean baseBean) {

    }

    @Override
    public void onSuccess1(DifferChangeBean bean) {

    }



    /**
     * Sets the evening title and icon, then crossfades mBgLayout from morningBg to nightBg over
     * 1000 ms using the drawables loaded in initData.
     */
    private void toNight() {
        mTitle.setText("早睡打卡");
        mBgLayout.setBackgroundResource(R.mipmap.differ_bg);
        mRightIv.setBackgroundResource(R.mipmap.differ_white_icon);
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{morningBg, nightBg});
        mBgLayout.setBackgroundDrawable(td);
        td.startTransition(1000);
        isMorning = 0;
    }

    /**
     * Reverse of toNight: fades differ_bg_3 back to differ_bg.
     */
    private void toMorning() {
        mTitle.setText("早起打卡");
        mBgLayout.setBackgroundResource(R.mipmap.differ_bg_3);
        mRightIv.setBackgroundResource(R.mipmap.differ_night_icon);
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{nightBg, morningBg});
        mBgLayout.setBackgroundDrawable(td);
        td.startTransition(1000);
        isMorning = 1;
    }

    /**
     * Draws one record. Only type 2 counts as the evening check-in; any other value, including 0
     * or 1, is drawn as morning. Example: type 2 with status 4 sets type to 1, fades to night, and
     * passes getTime to countdownTextView.Differinit at text size 15.
     */
    @Override
    public void newDatas(DifferClockBean differClockBean) {
        this.differClockBean = differClockBean;

        // toNight runs before the status branch here, while toMorning runs after it in the else branch.
        // Both touch only the title, the background and the right icon, so neither order hides the
        // status views.
        if (differClockBean.getType() == 2) {
            type = 1;
            toNight();
            // stop runs before every status branch, and only status 4 calls Differinit again
            // afterwards.
            countdownTextView.stop();
            mTitle.setText("早睡打卡");
            mDifferGoodIv.setImageResource(R.mipmap.differ_good_night);
            // Only status 3 shows mDataLayout and replaces mTip with the share hint. Statuses 1, 2
            // and 4 put getClockTime in mTip, and only status 1 hides mReplace. Any other status
            // leaves these views as the previous record left them.
            if (differClockBean.getStatus() == 1) {
                mDataLayout.setVisibility(View.GONE);
                mTip.setText(differClockBean.getClockTime());
                countdownTextView.setText("立即打卡");
                countdownTextView.setTextSize(19);
                countdownTextView.setBackgroundResource(R.drawable.shape_home_bule);
                mReplace.setVisibility(View.GONE);
            } else if (differClockBean.getStatus() == 2) {
                mDataLayout.setVisibility(View.GONE);
                mTip.setText(differClockBean.getClockTime());
                countdownTextView.setTextSize(19);
                countdownTextView.setText("立即补签");
                countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes2);
                mReplace.setVisibility(View.VISIBLE);
            } else if (differClockBean.getStatus() == 3) {
                mDataLayout.setVisibility(View.VISIBLE);
                mTip.setText("长按图片分享给好友");
                differ_hour.setText(differClockBean.getGetUpTime());
                differ_title.setText("今日早睡");
                countdownTextView.setTextSize(19);
                countdownTextView.setText("打卡成功");
                countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);
                mReplace.setVisibility(View.VISIBLE);
            } else if (differClockBean.getStatus() == 4) {
                mDataLayout.setVisibility(View.GONE);
                mTip.setText(differClockBean.getClockTime());
                countdownTextView.Differinit("距离早睡打卡", differClockBean.getTime());
                countdownTextView.setTextSize(15);
                countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);
                mReplace.setVisibility(View.VISIBLE);
            }
        } else {
            // Any type but 2 is drawn as morning, so the next title_layout_right refresh asks for
            // type 2.
            type = 2;
            mTitle.setText("早起打卡");
            countdownTextView.stop();
            mDifferGoodIv.setImageResource(R.mipmap.differ_good_morning);
            if (differClockBean.getStatus() == 1) {
                mDataLayout.setVisibility(View.GONE);
                mTip.setText(differClockBean.getClockTime());
                countdownTextView.setTextSize(19);
                countdownTextView.setText("立即打卡");
                countdownTextView.setBackgroundResource(R.drawable.shape_home_bule);
                mReplace.setVisibility(View.GONE);
            } else if (differClockBean.getStatus() == 2) {
                mDataLayout.setVisibility(View.GONE);
                mTip.setText(differClockBean.getClockTime());
                countdownTextView.setTextSize(19);
                countdownTextView.setText("立即补签");
                countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes2);
                mReplace.setVisibility(View.VISIBLE);
            } else if (differClockBean.getStatus() == 3) {
                mDataLayout.setVisibility(View.VISIBLE);
                differ_hour.setText(differClockBean.getGetUpTime());
                differ_title.setText("今日早起");
                mTip.setText("长按图片分享给好友");
                countdownTextView.setTextSize(19);
                countdownTextView.setText("打卡成功");
                countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);
                mReplace.setVisibility(View.VISIBLE);
            } else if (differClockBean.getStatus() == 4) {
                mDataLayout.setVisibility(View.GONE);
                mTip.setText(differClockBean.getClockTime());
                countdownTextView.Differinit("距离早起打卡", differClockBean.getTime());
                countdownTextView.setTextSize(15);
                countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);
                mReplace.setVisibility(View.VISIBLE);
            }
            toMorning();
        }
        // The record's image path is appended to the user's base URL, and differ_default_icon is
        // shown while it loads.
        Glide.with(this).load(Application.userBean.getBaseurl() + differClockBean.getImg()).placeholder(R.mipmap.differ_default_icon).into(mDifferIv);
        mName.setText("Hi," + differClockBean.getNickName());
        mNameBottom.setText(differClockBean.getTitle());
        differ_bottom_tip.setText(differClockBean.getDesc());
        mYearDay.setText(differClockBean.getYear());
        mDay.setText(differClockBean.getDay());
        // Adding "" turns the total into a String, so setText cannot take a numeric total as a
        // string resource id.
        mDayNumber.setText(differClockBean.getTotalNum() + "");


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen comes back, for example from DifferChangeBgActivity or
        // the share screen: the check-in shown before, not the other one type points to now.
        if (differClockBean != null) {
            type = differClockBean.getType();
        }
        getDifferClock();
    }

    /**
     * Asks the server which platform serves this ad place and starts that player: 1 runs
     * pangolinIncentiveVideo and 2 runs qqIncentiveVideo. Any other value, or an error, plays
     * nothing, so getDifferSooner is never reached for that tap.
     */
    private void getAdvertising(int adPlaceId) {
        Map<String, Object> map = new HashMap<>();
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
            public void onNext(AdvertisingBean advertisingBean) {
                if (advertisingBean.getAdPlatform() == 1) {
                    pangolinIncentiveVideo.starte();
                } else if (advertisingBean.getAdPlatform() == 2) {
                    qqIncentiveVideo.start();
                }
            }
        });
    }

    /**
     * Uses the type of the record on screen, not the type field, which newDatas has already
     * pointed at the other check-in. differClockBean must already be set.
     */
    private void getDifferSooner() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", differClockBean.getType());
        differClockPresent.getDifferSooner(ParamUtil.getParam(map));
    }

    /**
     * Opens the share screen with the reply as JSON under "share", using the same extra key and
     * transition name as OnLongClick.
     */
    @Override
    public void onSuccess(DifferSoonerBean differSoonerBean) {
        Intent intent = new Intent();
        intent.setClass(this, DifferShareActivity.class);
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation
                (DifferClockActivity.this, mDifferIv, "testImg");
        intent.putExtra("share", new Gson().toJson(differSoonerBean));
        startActivity(intent, optionsCompat.toBundle());
    }
}
