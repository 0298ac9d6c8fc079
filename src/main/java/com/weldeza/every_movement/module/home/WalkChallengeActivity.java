/*
 * Shows a step challenge screen with two contests, entries 0 and 1 of the server's step dare list,
 * chosen by the 3000 and 8000 tabs. initData registers for network error events, asks the
 * presenter (which gets this activity as its view) for the challenge index, and picks ad and label
 * visibility from the user's step switch. The loaded bean is kept in a field: newDatas fills the
 * header and starts one countdown per entry, tabSelected swaps in the chosen entry's pool, join
 * count, countdown and button, and OnClick sends an apply request for the selected entry.
 * onSuccess then marks that entry as applied, and onDestroy unregisters and cancels both timers.
 */
package com.weldeza.every_movement.module.home;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.every_movement.qqunion.QQNativeBanner;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.bean.AdvertisingBean;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.WalkChallengeBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.event.ExceptionEvent;
import com.weldeza.tasklibrary.mvp.home.present.WalkChallengePresentImpl;
import com.weldeza.tasklibrary.mvp.home.view.WalkChallengeView;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;
import com.weldeza.tasklibrary.utils.LogUtil;
import com.xutli.cn.RxToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class WalkChallengeActivity extends BaseActivity implements WalkChallengeView {
    @BindView(R.id.challenge_3000_tv)
    TextView mChalleng3000;
    @BindView(R.id.challenge_8000_tv)
    TextView mChalleng8000;
    @BindView(R.id.walk_banner)
    ImageView mWalkBanner;
    @BindView(R.id.my_challenge_gold_number)
    TextView mGoldNumber;
    @BindView(R.id.my_challenge_gold)
    TextView my_challenge_gold;
    @BindView(R.id.apply_person_number)
    TextView mApplyPersonNumber;
    @BindView(R.id.count_down_1)
    TextView mCountDown1;
    @BindView(R.id.count_down_2)
    TextView mCountDown2;
    @BindView(R.id.walk_immediate_challenges_btn)
    TextView walk_immediate_challenges_btn;
    @BindView(R.id.my_challenge_tv)
    ImageView my_challenge_tv;
    @BindView(R.id.express_container)
    FrameLayout mExpressContainer;
    @BindView(R.id.walk_banner_layout)
    RelativeLayout relativeLayout;
    /**
     * Created in initData with this activity as both its context and its view.
     */
    WalkChallengePresentImpl walkChallengePresent;
    /**
     * Null until newDatas runs; OnClick and tabSelected check for that before reading the list,
     * and onSuccess relies on it being set because an apply is only sent when it is.
     */
    WalkChallengeBean walkChallengeBean;
    /**
     * The countdowns of entries 0 and 1; a new load and onDestroy cancel them.
     */
    CountDownTimer countDownTimer1, countDownTimer2;
    /**
     * Only ever 0 or 1; written in OnClick just before the apply request and read back in
     * onSuccess.
     */
    private int appliedDareIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_walk_challenge;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; without it onNetworkEvent would receive no
        // ExceptionEvent posts.
        EventBus.getDefault().register(this);
        // The 3000 tab starts selected, which matches newDatas filling the header from entry 0.
        mChalleng3000.setSelected(true);
        walkChallengePresent = new WalkChallengePresentImpl(this, this);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.userBean.getUserId());
        walkChallengePresent.index(ParamUtil.getParam(map));
        // A step switch of 0 hides the ad container, the banner, the pool label and number, and
        // the record button; any other value loads a native banner into the ad container instead.
        if (Application.userBean.getStepSwitch() == 0) {
            mExpressContainer.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);
            my_challenge_gold.setText("达标赛总奖池（积分）");
            my_challenge_gold.setVisibility(View.GONE);
            my_challenge_tv.setVisibility(View.INVISIBLE);
            mGoldNumber.setVisibility(View.INVISIBLE);
        } else {
            new QQNativeBanner(this, mExpressContainer).refreshAd("YOUR_QQ_BANNER_ID");
        }
    }

    @OnClick({R.id.challenge_3000_tv, R.id.challenge_8000_tv, R.id.title_layout_back, R.id.my_challenge_tv,R.id.walk_close,
            R.id.walk_immediate_challenges_btn, R.id.walk_description})
    void OnClick(View view) {
        Intent intent = new Intent();
        // Each id here is wired by the generated binding; the two tab ids only change the
        // selection and never send a request.
        switch (view.getId()) {
            case R.id.challenge_3000_tv://3000挑战
                tabSelected(mChalleng3000);
                break;
            case R.id.challenge_8000_tv://8000挑战
                tabSelected(mChalleng8000);
                break;
            case R.id.title_layout_back://返回
                finish();
                break;
            case R.id.walk_close:
                relativeLayout.setVisibility(View.GONE);
               break;
            case R.id.my_challenge_tv://点击查看挑战记录
                intent.setClass(this, MyChallengeRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.walk_immediate_challenges_btn:
                // Before the index result arrives there is no list to pick from, so the tap is
                // ignored.
                if (walkChallengeBean == null) break;
                Map<String, Object> map = new HashMap<>();
                // Needs at least two list entries once the 8000 tab is chosen. appliedDareIndex
                // records the index so onSuccess updates the same entry.
                if (mChalleng3000.isSelected()) {
                    appliedDareIndex = 0;
                    map.put("stepDareId", walkChallengeBean.getStepDareList().get(0).getStepDareId());
                } else {
                    appliedDareIndex = 1;
                    map.put("stepDareId", walkChallengeBean.getStepDareList().get(1).getStepDareId());
                }
                // The apply request takes the user id from shared preferences, while the index
                // request in initData takes it from the in-memory user bean.
                map.put("userId", SharedPreferenceHelper.getUerID(this));
                walkChallengePresent.getApply(ParamUtil.getParam(map));
                break;
            case R.id.walk_description://说明
                intent.setClass(this, DescriptionActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fills the header from entry 0 and starts both countdowns, each from its own entry's end
     * time. An empty or missing getStepDareList only hides the button.
     */
    @Override
    public void newDatas(WalkChallengeBean walkChallengeBean) {

        this.walkChallengeBean = walkChallengeBean;
        if (walkChallengeBean.getStepDareList() == null || walkChallengeBean.getStepDareList().size() == 0) {
            walk_immediate_challenges_btn.setVisibility(View.GONE);
            return;
        }
        LogUtil.i(walkChallengeBean.getStepDareList().get(0).getTitle());
        mGoldNumber.setText(walkChallengeBean.getStepDareList().get(0).getBonusPool() + "");
        mApplyPersonNumber.setText(walkChallengeBean.getStepDareList().get(0).getJoinNum() + "");
        // Status 0 or 1 hides the button; any other status leaves its visibility as it was,
        // whereas tabSelected shows it explicitly.
        if (walkChallengeBean.getStepDareList().get(0).getStatus() == 1 || walkChallengeBean.getStepDareList().get(0).getStatus() == 0) {
            walk_immediate_challenges_btn.setVisibility(View.GONE);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // End times arrive in seconds and are scaled to milliseconds for Date.
        long endTime = walkChallengeBean.getStepDareList().get(0).getEndTime() * 1000L;
        long endTime2 = walkChallengeBean.getStepDareList().get(1).getEndTime() * 1000L;
        Date date = new Date(endTime);
        Date date1 = new Date(endTime2);

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String format = sdf1.format(date);
        String currentTime = simpleDateFormat.format(new Date());

        String format1 = sdf1.format(date1);
        long millisLeft1 = 0;
        long millisLeft2 = 0;
        try {
            // Both instants are formatted to whole seconds and parsed back, so now is truncated;
            // at 10:00:00.600 with an end of 12:00:00 the result is 7,200,000 ms rather than
            // 7,199,400.
            millisLeft1 = simpleDateFormat.parse(format).getTime() - simpleDateFormat.parse(currentTime).getTime();
            millisLeft2 = simpleDateFormat.parse(format1).getTime() - simpleDateFormat.parse(currentTime).getTime();
        } catch (ParseException e) {
            // On a parse failure the remaining times stay 0; a CountDownTimer started with 0 or a
            // negative duration goes straight to onFinish, as it also does when an end time has
            // already passed.
            e.printStackTrace();
        }
        // Cancels the timers of an earlier load so that two timers never write to the same
        // countdown view; both are assigned together below, so checking the first is enough.
        if (countDownTimer1 != null) {
            countDownTimer1.cancel();
            countDownTimer2.cancel();
        }
        countDownTimer1 = new CountDownTimer(millisLeft1, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left drive the text, so 7,199,000 ms shows 01:59:59. Both timers
                // keep ticking while only the selected tab's countdown view is visible.
                mCountDown1.setText("" + convertSecToTimeString(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mCountDown1.setText("报名结束");
            }
        }.start();
        countDownTimer2 = new CountDownTimer(millisLeft2, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mCountDown2.setText("" + convertSecToTimeString(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mCountDown2.setText("报名结束");
            }
        }.start();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // appliedDareIndex was set when the apply request was sent. Status 0 makes tabSelected keep
        // the button hidden for that entry.
        walkChallengeBean.getStepDareList().get(appliedDareIndex).setStatus(0);
        // Hides the button at once for the current tab, because tabSelected only re-reads the
        // status on the next tab switch.
        walk_immediate_challenges_btn.setVisibility(View.GONE);
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        // Failures reported here are only logged; nothing on screen changes.
        LogUtil.i(e.getMessage());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Makes the given tab the only selected one, then shows that tab's entry (0 for 3000, 1 for
     * 8000): its pool, join count and countdown view, plus the apply button unless the entry's
     * status is 0 or 1. The selection set here is what OnClick later reads to pick which entry to
     * apply for.
     */
    private void tabSelected(TextView select) {

        mChalleng3000.setSelected(false);
        mChalleng8000.setSelected(false);
        select.setSelected(true);

        // Without loaded data only the selection changes, and the header keeps its current text.
        if (walkChallengeBean == null || walkChallengeBean.getStepDareList() == null || walkChallengeBean.getStepDareList().size() == 0)
            return;
        if (mChalleng3000.isSelected()) {
            mGoldNumber.setText(walkChallengeBean.getStepDareList().get(0).getBonusPool() + "");
            mApplyPersonNumber.setText(walkChallengeBean.getStepDareList().get(0).getJoinNum() + "");
            mCountDown1.setVisibility(View.VISIBLE);
            mCountDown2.setVisibility(View.GONE);
            if (walkChallengeBean.getStepDareList().get(0).getStatus() == 1 || walkChallengeBean.getStepDareList().get(0).getStatus() == 0) {
                walk_immediate_challenges_btn.setVisibility(View.GONE);
            } else {
                walk_immediate_challenges_btn.setTextSize(19);
                walk_immediate_challenges_btn.setVisibility(View.VISIBLE);
                walk_immediate_challenges_btn.setText("立即挑战");
            }

        } else {
            mGoldNumber.setText(walkChallengeBean.getStepDareList().get(1).getBonusPool() + "");
            mApplyPersonNumber.setText(walkChallengeBean.getStepDareList().get(1).getJoinNum() + "");
            mCountDown2.setVisibility(View.VISIBLE);
            mCountDown1.setVisibility(View.GONE);
            if (walkChallengeBean.getStepDareList().get(1).getStatus() == 1 || walkChallengeBean.getStepDareList().get(1).getStatus() == 0) {
                walk_immediate_challenges_btn.setVisibility(View.GONE);
            } else {
                // Only a step switch of 1 gets the longer two-line entry-fee label at size 15; any
                // other value gets the short label at size 19.
                if (Application.userBean.getStepSwitch() == 1) {
                    walk_immediate_challenges_btn.setText("1000金币 立即报名 \n参赛满8000步瓜分奖金");
                    walk_immediate_challenges_btn.setTextSize(15);
                    walk_immediate_challenges_btn.setVisibility(View.VISIBLE);
                } else {
                    walk_immediate_challenges_btn.setTextSize(19);
                    walk_immediate_challenges_btn.setVisibility(View.VISIBLE);
                    walk_immediate_challenges_btn.setText("立即挑战");
                }
            }
        }

    }


    /**
     * Runs on the main thread, so it can close the loading dialog and show the event's message as
     * a toast directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(ExceptionEvent event) {
        dismissLoadingDialog();
        RxToast.normal(event.getMessage());
    }

    //统计倒计时
    public static String convertSecToTimeString(long ss) {
        // Splits seconds into hours, minutes and seconds, two digits each; 3725 gives 01:02:05.
        // Hours are not wrapped at 24, so 90000 gives 25:00:00.
        long hours = ss / (60 * 60);
        long minutes = (ss % (60 * 60)) / (60);
        long seconds = ss % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling the timers stops their callbacks from writing to this screen's views after it
        // is destroyed.
        if (countDownTimer1 != null) {
            countDownTimer1.cancel();
            countDownTimer2.cancel();
        }
    }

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

            }
        });
    }
}
