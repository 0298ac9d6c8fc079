/*
 * Drives the walking home screen: it starts and binds TodayStepService, shows the live step count
 * and trades that count for rewards through HttpData. When the service connects, the first count
 * is read, getWalk loads mileage, calories, walking time and which reward buttons to show, and a
 * Handler loop rereads the count every three seconds. Each of the four reward calls calls getWalk
 * again after it succeeds, so button visibility and lastRedPacketTime follow the server after
 * every claim. The user bean's step switch sets the mode: at 0 most promotional views are hidden
 * and the image carousel is never created. onDestroyView stops the polling, the binding and the
 * refresh loop together.
 */
package com.weldeza.every_movement.module.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepManager;
import com.today.step.lib.TodayStepService;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.every_movement.module.DoubleAwardActivity;
import com.weldeza.every_movement.module.home.DifferClockActivity;
import com.weldeza.every_movement.module.home.FarmActivity;
import com.weldeza.every_movement.module.home.InterestingAnswerActivity;
import com.weldeza.every_movement.module.home.InviteFriendsActivity;
import com.weldeza.every_movement.module.home.LuckyDrawActivity;
import com.weldeza.every_movement.module.home.RedPacketActivity;
import com.weldeza.every_movement.module.home.WalkChallengeActivity;
import com.weldeza.every_movement.module.home.WelfareRedPackageActivity;
import com.weldeza.tasklibrary.base.BaseFragment;
import com.weldeza.tasklibrary.base.MyApplication;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.WalkBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;
import com.weldeza.tasklibrary.utils.DateUtil;
import com.weldeza.tasklibrary.utils.NumAnim;
import com.weldeza.tasklibrary.utils.PollingUtil;
import com.weldeza.tasklibrary.utils.Utils;
import com.xutli.cn.RxToast;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class HomeFragment extends BaseFragment {
    /**
     * Message code for the step refresh loop. onDestroyView removes pending messages with this
     * code to end the loop.
     */
    private static final int REFRESH_STEP_WHAT = 0;
    @BindView(R.id.draw_gold)
    ImageView draw_gold;
    @BindView(R.id.exchangeCoin)
    TextView exchangeCoin;
    @BindView(R.id.random_iv)
    ImageView random_iv;
    @BindView(R.id.walk_convert)
    ImageView walk_convert;
    @BindView(R.id.steps_tip)
    TextView steps_tip;
    @BindView(R.id.home_mileage)
    TextView home_mileage;
    @BindView(R.id.home_kilocalorie)
    TextView home_kilocalorie;
    @BindView(R.id.home_hour)
    TextView mHomeHour;
    @BindView(R.id.home_minute)
    TextView home_minute;
    @BindView(R.id.service_red_envelope_farm_layout)
    LinearLayout service_red_envelope_farm_layout;
    @BindView(R.id.home_invite_friends_iv)
    ImageView home_invite_friends_iv;
    @BindView(R.id.service_open_red_envelope_layout)
    LinearLayout service_open_red_envelope_layout;
    @BindView(R.id.home2_layout)
    LinearLayout home2_layout;
    @BindView(R.id.farm_iv)
    ImageView farm_iv;
    @BindView(R.id.service_answer_layout)
    LinearLayout service_answer_layout;
    @BindView(R.id.stepTextView)
    TextView stepTextView;
    /**
     * Binder proxy to the step service. It is null until onServiceConnected, and the refresh loop
     * skips reading while it is null.
     */
    private ISportStepInterface iSportStepInterface;
    @BindView(R.id.home_step_challenge_iv)
    ImageView home_step_challenge_iv;
    @BindView(R.id.shuffling_iv)
    ImageView shuffling_iv;

    /**
     * Carousel images, indexed by resID. The shuffling_iv click branch uses the same index: 0
     * opens InviteFriendsActivity, 1 the red packet screen, 2 nothing and 3 LuckyDrawActivity.
     * Reordering this array means changing that branch too.
     */
    private int[] res = {R.mipmap.walk_invite_friends_icon, R.mipmap.icon_red_envelope,

            R.mipmap.walk_sign, R.mipmap.walk_take_phone_icon};
    /**
     * Set from each getWalk response. Only 0 lets the red packet entries open RedPacketActivity,
     * and the field starts at 0 before any response.
     */
    private int lastRedPacketTime;
    /**
     * Index of the image the carousel set last. The timer task and the click handler both use it,
     * and both run on the main thread.
     */
    int resID = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        // Application.userBean is read without a null check. With switch 0, draw_gold becomes
        // INVISIBLE rather than GONE, so it keeps its place in the layout while the other entries
        // collapse.
        if (Application.userBean.getStepSwitch() == 0) {
            shuffling_iv.setVisibility(View.GONE);
            draw_gold.setVisibility(View.INVISIBLE);
            service_red_envelope_farm_layout.setVisibility(View.GONE);
            home_invite_friends_iv.setVisibility(View.GONE);
            home2_layout.setVisibility(View.GONE);
            farm_iv.setVisibility(View.GONE);
            home_step_challenge_iv.setImageResource(R.mipmap.home_step_challenge1);
            service_answer_layout.setVisibility(View.GONE);
            service_open_red_envelope_layout.setVisibility(View.GONE);
        } else {
            home_step_challenge_iv.setImageResource(R.mipmap.home_step_challenge2);
            //创建定时轮询类
            pollingUtil = new PollingUtil(new Handler(Looper.getMainLooper()));
            myrunnable = new Runnable() {
                @Override
                public void run() {
                    // Advance and wrap: 3 becomes 4, which resets to 0, so resID always stays
                    // within res's four indices.
                    resID++;
                    if (resID > 3) {
                        resID = 0;
                    }
                    shuffling_iv.setImageResource(res[resID]);
                    Log.e("MainActivity", resID + "----------handler 定时轮询任务----------");

                }
            };
            // The interval passed is 10 * 60 * 1000 = 600,000 ms, ten minutes.
            pollingUtil.startPolling(myrunnable, 10 * 60 * 1000, false);
        }
        // The service is both started and bound. A started service keeps running after
        // unbindService in onDestroyView, so counting goes on while this view is gone.
        TodayStepManager.startTodayStepService(getActivity().getApplication());
        Intent serviceIntent = new Intent(getActivity(), TodayStepService.class);
        getActivity().startService(serviceIntent);
        // 进行服务的绑定，能够及时获取到当前的数据
        getActivity().bindService(serviceIntent, connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Reads the count once right away, loads the walking stats for it, then hands off
                // to the 3 s refresh loop on mDelayHandler.
                iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
                try {
                    // On RemoteException mStepSum keeps its previous value (0 on the first
                    // connection), and getWalk below still sends it.
                    mStepSum = iSportStepInterface.getCurrentTimeSportStep();
                    //这个就是我们得到的当前步数
                    stepTextView.setText(mStepSum + "");

                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                //定时刷新步数
                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
                // getWalk runs after the read, so the server's stats and reward flags are computed
                // from the fresh count.
                getWalk();
            }

            // Nothing is reset here. iSportStepInterface keeps the old proxy, so later reads in
            // the refresh loop can throw RemoteException; that is caught and the shown count stays
            // the same.
            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        }, Context.BIND_AUTO_CREATE);
    }

    /**
     * The carousel, the binding and the step refresh loop that initData started; a new view
     * starts them again.
     */
    private PollingUtil pollingUtil;
    private Runnable myrunnable;
    private ServiceConnection connection;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // pollingUtil is null when the step switch was 0, because the carousel was never created.
        if (pollingUtil != null) {
            pollingUtil.endPolling(myrunnable);
        }
        // Passes the same connection object that initData gave to bindService, which is the object
        // unbindService needs.
        getActivity().unbindService(connection);
        // The callback re-posts only when it runs, so removing the pending message ends the loop.
        mDelayHandler.removeMessages(REFRESH_STEP_WHAT);
    }

    @OnClick({R.id.shuffling_iv, R.id.random_iv, R.id.exchangeCoin, R.id.walk_convert, R.id.draw_gold,
            R.id.service_open_red_envelope_layout, R.id.service_red_envelope_farm_layout,
            R.id.service_answer_layout, R.id.service_movement_gold_layout, R.id.home_step_challenge_iv,
            R.id.home_invite_friends_iv, R.id.farm_iv})
    void OnClick(View v) {
        Map<String, Object> params = new HashMap<>();
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.farm_iv:
                if (!Utils.isFastClick()) {
                    return;
                }
                intent.setClass(getActivity(), FarmActivity.class);
                startActivity(intent);
                break;
            case R.id.service_movement_gold_layout:
                if (!Utils.isFastClick()) {
                    return;
                }
                intent.setClass(getActivity(), DifferClockActivity.class);
                getActivity().startActivity(intent);
                break;
            //抽奖
            case R.id.exchangeCoin:
                getHomeLottery();
                break;
            //红包抽奖
            case R.id.service_red_envelope_farm_layout:
                if (!Utils.isFastClick()) {
                    return;
                }
                // Red packet rain opens only when lastRedPacketTime is 0; otherwise a toast says
                // it is not ready yet.
                if (lastRedPacketTime == 0) {
                    intent.setClass(getActivity(), RedPacketActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    RxToast.normal("红包雨还未准备好");
                }
                break;
            case R.id.draw_gold:
                if (!Utils.isFastClick()) {
                    return;
                }
                // draw_gold also needs MyApplication.userBean to be set before it sends a request.
                if (MyApplication.userBean == null) {
                    return;
                }
                // The request sends mStepSum, the count last read from the service, not a fresh
                // read.
                params.put("steps", mStepSum);
                params.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
                getAward(ParamUtil.getParam(params));
                break;
            case R.id.service_answer_layout:
                intent.setClass(getActivity(), InterestingAnswerActivity.class);
                startActivity(intent);
                break;
            case R.id.home_invite_friends_iv:
                intent.setClass(getActivity(), InviteFriendsActivity.class);
                startActivity(intent);
                break;
            case R.id.service_open_red_envelope_layout:
                if (!Utils.isFastClick()) {
                    return;
                }
                intent.setClass(getActivity(), WelfareRedPackageActivity.class);
                getActivity().startActivity(intent);
                break;

            case R.id.home_step_challenge_iv:
                if (!Utils.isFastClick()) {
                    return;
                }
                intent.setClass(getActivity(), WalkChallengeActivity.class);
                startActivity(intent);
                break;
            case R.id.walk_convert:
                if (!Utils.isFastClick()) {
                    return;
                }
                // Same parameters as draw_gold, but sent to getExchange and without the user bean
                // check.
                params.put("steps", mStepSum);
                params.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
                getExchange(ParamUtil.getParam(params));
                break;

            case R.id.random_iv:
                getRandom();
                break;

            case R.id.shuffling_iv:
                if (!Utils.isFastClick()) {
                    return;
                }
                // resID is the index the carousel showed last, so the tap acts on the image on
                // screen. Index 2 has no action and just leaves the switch.
                if (resID == 0) {
                    intent.setClass(getActivity(), InviteFriendsActivity.class);
                    startActivity(intent);
                } else if (resID == 1) {
                    if (lastRedPacketTime == 0) {
                        intent.setClass(getActivity(), RedPacketActivity.class);
                        getActivity().startActivity(intent);
                    } else {
                        RxToast.normal("红包雨还未准备好");
                    }
                } else if (resID == 2) {
                    break;
                } else {
                    intent.setClass(getActivity(), LuckyDrawActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
        }

    }

    /**
     * Sends userId and the current mStepSum. The response sets every stats text and reward button,
     * and this method is the refresh point after each reward. On failure the previous values stay
     * on screen.
     */
    private void getWalk() {
        Map<String, Object> homeMap = new HashMap<>();
        homeMap.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        homeMap.put("steps", mStepSum);
        HttpData.getInstance().getWalk(ParamUtil.getParam(homeMap), new Observer<WalkBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(WalkBean walkBean) {
                steps_tip.setText(walkBean.getStepAwardDes() + "");
                // Each flag equal to 1 shows its button. Any other value makes it INVISIBLE, so it
                // keeps its layout space.
                if (walkBean.getIsLottery() == 1) {
                    exchangeCoin.setVisibility(View.VISIBLE);
                    exchangeCoin.setText(walkBean.getLotteryCoin() + "");
                } else {
                    exchangeCoin.setVisibility(View.INVISIBLE);
                }
                if (walkBean.getIsRandom() == 1) {
                    random_iv.setVisibility(View.VISIBLE);
                } else {
                    random_iv.setVisibility(View.INVISIBLE);
                }
                if (walkBean.getIsExchange() == 1) {
                    walk_convert.setVisibility(View.VISIBLE);
                } else {
                    walk_convert.setVisibility(View.INVISIBLE);
                }
                // Cached for the red packet branches in OnClick.
                lastRedPacketTime = walkBean.getLastRedPacketTime();
                // Appending "" hands setText a String, so a numeric value is shown as text rather
                // than used as a resource id.
                home_mileage.setText(walkBean.getMileage() + "");
                home_kilocalorie.setText(walkBean.getCalorie() + "");
                // walkingTime is in minutes, as the else branch shows it directly as minutes. The
                // quotient's whole part becomes hours and the remainder stays minutes. For
                // example, 150 gives 2 hours and 30 minutes.
                if (walkBean.getWalkingTime() >= 60) {
                    String hours = String.valueOf(DateUtil.div(walkBean.getWalkingTime(), 60.0, 2));
                    // The text before the decimal point becomes the whole hours, so the quotient's
                    // text must contain a '.'. For 75 minutes the quotient 1.25 gives 1.
                    String wholeHours = hours.substring(0, hours.indexOf("."));
                    // The minutes come from the remainder rather than from the quotient's
                    // fraction, so 75 gives 15.
                    String restMinutes = String.valueOf(walkBean.getWalkingTime() % 60);
                    NumAnim.startAnim(mHomeHour, Float.parseFloat(wholeHours), 1000, 0);
                    NumAnim.startAnim(home_minute, Float.parseFloat(restMinutes), 1000, 0);
                } else {
                    // Under an hour, the hour field is set to 0 directly, with no animation.
                    mHomeHour.setText("0");
                    home_minute.setText(walkBean.getWalkingTime() + "");
                }
                // This runs after the flag checks above, so with switch 0 the buttons stay hidden
                // whatever the server sent. Moving it earlier would let them reappear.
                if (MyApplication.userBean.getStepSwitch() == 0) {
                    exchangeCoin.setVisibility(View.INVISIBLE);
                    random_iv.setVisibility(View.INVISIBLE);
                    walk_convert.setVisibility(View.INVISIBLE);
                    steps_tip.setVisibility(View.INVISIBLE);
                }

            }
        });
    }


    private void getHomeLottery() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        HttpData.getInstance().getHomeLottery(ParamUtil.getParam(params), new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GoldBean goldBean) {
                // getWalk is requested before the award screen opens, so the lottery button state
                // is already refreshing while that screen is up.
                getWalk();
                // Step switch 1 labels the award 抽奖金币 (lottery coins) and passes a fourth
                // argument; otherwise it is labelled 抽奖积分 (lottery points) and null is passed.
                if (MyApplication.userBean.getStepSwitch() == 1) {
                    DoubleAwardActivity.start(goldBean, getActivity(), "抽奖金币", "YOUR_AD_CODE_ID");
                } else {
                    DoubleAwardActivity.start(goldBean, getActivity(), "抽奖积分", null);
                }

            }
        });
    }

    private void getRandom() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUerID(getActivity()));
        HttpData.getInstance().getRandom(ParamUtil.getParam(params), new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GoldBean goldBean) {
                // The toast reads 恭喜获得 N 金币 (congratulations, N coins), or N 积分 (points) when the
                // switch is off, where N comes from getGetCoin.
                if (MyApplication.userBean.getStepSwitch() == 1) {
                    RxToast.normal("恭喜获得" + goldBean.getGetCoin() + "金币");
                } else {
                    RxToast.normal("恭喜获得" + goldBean.getGetCoin() + "积分");
                }
                // Reloading lets the server's isRandom flag decide whether random_iv stays
                // visible.
                getWalk();
            }
        });
    }

    private void getExchange(String param) {
        HttpData.getInstance().getExchange(param, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GoldBean goldBean) {
                if (MyApplication.userBean.getStepSwitch() == 1) {
                    RxToast.normal("恭喜获得" + goldBean.getGetCoin() + "金币");
                } else {
                    RxToast.normal("恭喜获得" + goldBean.getGetCoin() + "积分");
                }
                // Reloads so walk_convert and the step award text follow the server after the
                // exchange.
                getWalk();
            }
        });
    }

    private void getAward(String param) {
        HttpData.getInstance().getAward(param, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(GoldBean goldBean) {
                // The toast says 领取步数奖励成功 (step reward claimed). Unlike the other rewards, it
                // shows no amount.
                RxToast.normal("领取步数奖励成功");
                getWalk();
            }
        });
    }

    /**
     * Latest step count read from the service. It is 0 until the first read, and getWalk,
     * draw_gold and walk_convert send it as steps.
     */
    private int mStepSum;

    /**
     * Re-posts REFRESH_STEP_WHAT every TIME_INTERVAL_REFRESH ms even while iSportStepInterface is
     * null, so the loop keeps running until onDestroyView removes it. The text is rewritten only
     * when the count changes.
     */
    class TodayStepCounterCall implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == REFRESH_STEP_WHAT) {
                //每隔3秒获取一次计步数据刷新UI
                if (null != iSportStepInterface) {
                    int step = mStepSum;
                    try {
                        // If this call throws, step keeps the last count and nothing changes.
                        step = iSportStepInterface.getCurrentTimeSportStep();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    if (mStepSum != step) {
                        mStepSum = step;
                        stepTextView.setText(mStepSum + "");
                    }
                }
                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
            }
            // Returning false lets the Handler also call its own handleMessage, which does nothing
            // because mDelayHandler is a plain Handler.
            return false;
        }
    }

    /**
     * The Handler constructor without a Looper binds to the thread that constructs the fragment.
     * The refresh callback and its view updates run on that thread.
     */
    private Handler mDelayHandler = new Handler(new TodayStepCounterCall());
    /**
     * 3000 ms between step reads. It is also the delay before the first refresh after the service
     * connects.
     */
    private long TIME_INTERVAL_REFRESH = 3000;
}
