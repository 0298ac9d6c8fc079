/*
 * Drives a quiz screen whose server state (coin balance, energy, and whether a red-package reward
 * is claimable) is fetched by getAnswer and shown by newDatas(AnswerBean), which also starts or
 * stops a one-second wobble of the red-package icon. Starting a challenge fetches questions and
 * opens a separate quiz screen. That screen's AnswerFinishEvent brings back a result dialog, and
 * the reward, doubling and energy buttons either call a presenter directly or first play a
 * rewarded video. The mType field records which action asked for the video, so the shared
 * onAdClose handlers of both video players know which request to send afterwards. Presenter
 * replies refresh state through getAnswer and may open a follow-up dialog held in the dialog
 * field.
 */
package com.weldeza.every_movement.module.home;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.every_movement.pangolin.PangolinIncentiveVideo;
import com.weldeza.every_movement.qqunion.QQIncentiveVideo;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.bean.AdvertisingBean;
import com.weldeza.tasklibrary.bean.AnswerBean;
import com.weldeza.tasklibrary.bean.AnswerResultBean;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.QuestionsBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.event.AnswerFinishEvent;
import com.weldeza.tasklibrary.mvp.task.present.AnswerPresentImpl;
import com.weldeza.tasklibrary.mvp.task.present.GoldDoublePresentImpl;
import com.weldeza.tasklibrary.mvp.task.view.AnswerView;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;
import com.weldeza.tasklibrary.utils.AnimationUtil;
import com.weldeza.tasklibrary.utils.PollingUtil;
import com.weldeza.tasklibrary.utils.Utils;
import com.xutli.cn.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Implements AnswerView for question, reward and energy callbacks from AnswerPresentImpl, and
 * BaseView<GoldBean> for the doubling result from GoldDoublePresentImpl, so the activity is the
 * callback target of both presenters.
 */
public class InterestingAnswerActivity extends BaseActivity implements AnswerView, BaseView<GoldBean> {
    @BindView(R.id.interesting_answer_bg)
    public ImageView mBgIv;
    @BindView(R.id.balance)
    TextView mBalance;
    @BindView(R.id.energy_value)
    TextView mEnergyValue;
    @BindView(R.id.answer_red_package)
    ImageView mRedPackage;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    /**
     * Questions of the current round; its size is the count an answer result must match to count
     * as all correct in onAnswerFinishEvent.
     */
    List<QuestionsBean.QuestionsListBean> listBeans = new ArrayList<>();
    /**
     * Latest state from newDatas(AnswerBean); null until the first getAnswer reply, and the
     * red-package click treats null as not yet claimable.
     */
    AnswerBean answerBean;
    /**
     * Reward from the last onSuccess2 that opened the doubling dialog; its coin amount is what
     * getSubmit sends when mType is 4.
     */
    GoldBean goldBean;
    AnswerPresentImpl answerPresent;
    GoldDoublePresentImpl goldDoublePresent;
    PollingUtil pollingUtil;
    ObjectAnimator animator;
    @BindView(R.id.explain_tv)
    TextView explain_tv;
    @BindView(R.id.explain)
    TextView explain;
    @BindView(R.id.interesting_answer_iv)
    ImageView interesting_answer_iv;
    @BindView(R.id.answer_head)
    ImageView mHeadIv;
    /**
     * Holds only the dialog from showAlerta2; showAlerta uses its own local dialog, so
     * newDatas(GoldBean) and onSuccess3 dismiss the reward or energy dialog, not the result
     * dialog.
     */
    Dialog dialog;
    //穿山甲激励视频
    PangolinIncentiveVideo pangolinIncentiveVideo;
    QQIncentiveVideo qqIncentiveVideo;
    //判断当前观看的类型
    private int mType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_interesting_answer;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        mTitle.setText("趣味答题");
        // The handler runs on the main looper, so the polled runnable animates views on the UI
        // thread.
        pollingUtil = new PollingUtil(new Handler(getMainLooper()));
        answerPresent = new AnswerPresentImpl(this, this);
        goldDoublePresent = new GoldDoublePresentImpl(this);
        // First state fetch; its reply in newDatas(AnswerBean) fills balance and energy and
        // decides whether the red package animates.
        getAnswer();

        //获取头像
        Glide.with(this).load(Application.userBean.getBaseurl() + Application.userBean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).into(mHeadIv);

        //穿山甲激励视频
        pangolinIncentiveVideo = new PangolinIncentiveVideo(this, "YOUR_PANGOLIN_AD_ID", 1, new PangolinIncentiveVideo.GiftRainListener() {
            @Override
            public void onAdClose() {
                // mType maps to the request the video earned: red package claims reward type 3,
                // consolation claims type 2, energy refill sends physical type 1, doubling submits
                // the stored coin amount; mType 0 sends nothing.
                if (mType == 1) {
                    getAnswerReward(3);
                } else if (mType == 3) {
                    getAnswerPhysical(1);
                } else if (mType == 4) {
                    getSubmit(goldBean.getGetCoin());
                } else if (mType == 2) {
                    getAnswerReward(2);
                }
            }

            @Override
            public void onVideoError() {
                // If this player fails, the other player is started instead; because mType is
                // unchanged, its onAdClose sends the same follow-up request.
                qqIncentiveVideo.start();
            }

            @Override
            public void onVideoComplete() {

            }
        });

        //广点通
        qqIncentiveVideo = new QQIncentiveVideo("YOUR_QQ_AD_ID", this, new QQIncentiveVideo.GiftRainListener() {
            @Override
            public void onAdClose() {
                // Same mType dispatch as the first player, so whichever platform getAdvertising
                // picks ends in the same server request.
                if (mType == 1) {
                    getAnswerReward(3);
                } else if (mType == 3) {
                    getAnswerPhysical(1);
                } else if (mType == 4) {
                    getSubmit(goldBean.getGetCoin());
                } else if (mType == 2) {
                    getAnswerReward(2);
                }
            }

            @Override
            public void onVideoComplete() {

            }
        });
    }

    @OnClick({R.id.answer_red_package, R.id.start_challenge, R.id.answer_energy_layout, R.id.title_layout_back})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.answer_red_package://红包
                // Claimable only after getAnswer has replied with isAnswerReward 1; polling stops
                // so the icon is still while the video plays, and placement 10 selects the ad
                // config.
                if (answerBean != null && answerBean.getIsAnswerReward() == 1) {
                    mType = 1;
                    pollingUtil.endPolling(runnable);
                    getAdvertising(10);
                } else {
                    RxToast.info("次数还未达到");
                }

                break;
            case R.id.start_challenge://开始挑战
                // Utils.isFastClick gates repeated taps; the question reply arrives in
                // onSuccess(QuestionsBean).
                if (Utils.isFastClick()) {
                    getDialogLoading("请稍后");
                    Map<String, Object> paramMap = new HashMap<>();
                    paramMap.put("userId", SharedPreferenceHelper.getUerID(this));
                    answerPresent.getAnswerData(ParamUtil.getParam(paramMap));
                } else {
                    RxToast.info("请勿重复点击");
                }


                break;
            case R.id.answer_energy_layout://能量值
                // The energy dialog opens only when the user's stepSwitch is 1; otherwise the tap
                // does nothing.
                if (Application.userBean.getStepSwitch() == 1)
                    showAlerta2(2, null);
                break;
            case R.id.title_layout_back://返回
                finish();
                break;
        }

    }

    @Override
    public void newDatas(GoldBean goldBean) {
        // Reply to getSubmit via GoldDoublePresentImpl: refreshes state and closes the doubling
        // dialog whose video led here.
        RxToast.info("领取成功");
        getAnswer();
        dialog.dismiss();

    }

    //人物基础信息
    @Override
    public void newDatas(AnswerBean answerBean) {
        // Stored for the claimability check in the red-package click.
        this.answerBean = answerBean;
        mBalance.setText("" + answerBean.getCoin());
        mEnergyValue.setText(answerBean.getPhysical() + "");
        isAnswerReward = answerBean.getIsAnswerReward();
        // Polling runs every 1000 ms while a reward is claimable and stops otherwise, so each
        // refresh re-decides the wobble.
        if (answerBean.getIsAnswerReward() == 1) {
            pollingUtil.startPolling(runnable, 1000, false);
        } else {
            pollingUtil.endPolling(runnable);
        }
    }

    @Override
    public void onSuccess(QuestionsBean bean) {
        setText("已完成");
        stopAnimation();
        // Cleared before refilling so the list holds only this round, whose size
        // onAnswerFinishEvent later compares against.
        listBeans.clear();
        listBeans.addAll(bean.getQuestionsList());
        DialogInterestingAnswerActivity.start(this, listBeans);

    }

    //答题完成
    @Override
    public void onSuccess1(AnswerResultBean bean) {

    }

    //领取金币 翻倍
    @Override
    public void onSuccess2(GoldBean goldBean) {
        // Reply to getAnswerReward; both players load a fresh ad so the next video can play.
        qqIncentiveVideo.loadAD("YOUR_QQ_AD_ID");
        pangolinIncentiveVideo.loadAd("YOUR_PANGOLIN_AD_ID", 1);
        // With stepSwitch 1, a red-package claim (mType 1) only toasts, and every other claim
        // opens the doubling dialog and keeps goldBean for getSubmit. For example, a consolation
        // claim after its video leaves mType 2, so the doubling dialog follows.
        if (Application.userBean.getStepSwitch() == 1) {
            if (mType != 1) {
                showAlerta2(1, goldBean);
                this.goldBean = goldBean;

            } else {
                RxToast.info("领取成功");
            }
        }
        getAnswer();
    }

    @Override
    public void onSuccess3(BaseBean baseBean) {
        // Reply to getAnswerPhysical, whether the refill was paid with coins or earned by video;
        // reloads both players, refreshes state and closes the energy dialog.
        qqIncentiveVideo.loadAD("YOUR_QQ_AD_ID");
        pangolinIncentiveVideo.loadAd("YOUR_PANGOLIN_AD_ID", 1);
        RxToast.info("充值成功");
        getAnswer();
        dialog.dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Posted when the quiz screen finishes; ThreadMode.MAIN delivers it on the UI thread, so
     * dialogs and Glide can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerFinishEvent(AnswerFinishEvent event) {
        getAnswer();

        // All correct only when the true count equals the number of questions fetched: 3 of 3
        // gives type 1, and 2 of 3 gives type 2.
        if (event.getTrueNum().getTrueNum() == listBeans.size()) {
            showAlerta(1, event.getTrueNum());//回答完所有的正确答案
        } else {
            showAlerta(2, event.getTrueNum());//回答有不正确的答案,显示底下其他内容。
        }

        // The background is reloaded from the packaged mipmap through its android.resource URI,
        // with the same resource as placeholder.
        String uri = "android.resource://" + getPackageName() + "/mipmap/interesting_answer_bg";
        Glide.with(this).load(uri).placeholder(R.mipmap.interesting_answer_bg).centerCrop().into(mBgIv);
        setText("已完成");
        stopAnimation();

    }

    /**
     * Full-screen result dialog: type 1 shows the success background and a rotating icon, and any
     * other type shows the failure background with a sliding crow. bean must be non-null, since
     * its coin and nickname are read before the branch.
     */
    private void showAlerta(int type, AnswerResultBean bean) {

        // Local dialog, separate from the field, so later presenter replies do not dismiss it;
        // both of its buttons close it themselves.
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout view = (LinearLayout) layoutInflater.inflate(R.layout.dialog_answer_achieve_layout, null);
        dialog.setContentView(view);
        LinearLayout layout1 = dialog.findViewById(R.id.layout1);
        //答案不正确的乌鸦
        ImageView crow_iv = dialog.findViewById(R.id.crow_iv);

        //电池图标
        ImageView animationIv = dialog.findViewById(R.id.dialog_animation);
        TextView name = dialog.findViewById(R.id.dialog_name);
        TextView golden = dialog.findViewById(R.id.gold_answer);
        TextView mTextView = dialog.findViewById(R.id.text);
        TextView draw = dialog.findViewById(R.id.draw_gold);
        golden.setText("+" + bean.getGetCoin());
        name.setText(bean.getNickName());
        if (type == 1) {//全对
            layout1.setBackgroundResource(R.mipmap.answer_dialog_yes_bg);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
            animation.setInterpolator(new LinearInterpolator());
            animationIv.startAnimation(animation);
            mTextView.setText("恭喜你，完成本轮答题,共答对3题奖励积分：");
            draw.setText("领取答题积分");
        } else {//不是全对
            mTextView.setText("哎呀呀，你在本轮答题中，未有回答正确题，挑战失败：");
            draw.setText("领取安慰奖");
            layout1.setBackgroundResource(R.mipmap.answer_dialog_no_bg);
            crow_iv.setVisibility(View.VISIBLE);
            TranslateAnimation mTranslateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.answer_translate);

            crow_iv.startAnimation(mTranslateAnimation);

        }
        draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result that is not all correct goes through a video at placement 12 and is
                // claimed as type 2 after it closes. A full result claims type 1 at once with
                // mType 0, which makes onSuccess2 offer doubling.
                if (type != 1) {
                    mType = 2;
                    getAdvertising(12);
                } else {
                    mType = 0;
                    getAnswerReward(type);
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                dialog.dismiss();
            }
        });
        // The window is stretched to fill the screen with a transparent background; back and
        // outside touches are disabled, so only the buttons close it.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度占屏幕
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;  //高度占屏幕
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Shared dialog for two offers: type 1 offers the reward in bean as plain or video-doubled
     * coins; type 2, with bean null, offers to refill energy for coins or by video and shows the
     * current energy. It is stored in the dialog field so presenter replies can close it.
     */
    private void showAlerta2(int type, GoldBean bean) {

        dialog = new Dialog(this, R.style.HelpDialog);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout view = (LinearLayout) layoutInflater.inflate(R.layout.dialog_answer_achieve2_layout, null);
        dialog.setContentView(view);
        //额外奖励。
        TextView oner_gold = dialog.findViewById(R.id.dialog_answer_tip);
        TextView title = dialog.findViewById(R.id.dialog_title);
        TextView energy_tv = dialog.findViewById(R.id.energy_tv_1);
        ImageView icon = dialog.findViewById(R.id.dialog_iv);
        TextView one_gold = dialog.findViewById(R.id.dialog_yellow_tv);
        TextView video = dialog.findViewById(R.id.dialog_video_tv);
        TextView number = dialog.findViewById(R.id.dialog_number);
        ImageView energy_iv = dialog.findViewById(R.id.dialog_energy_iv);

        if (type == 1) {
            number.setText(bean.getGetCoin() + "金币");
            icon.setImageResource(R.mipmap.dialog_answer_2times);
            title.setText("您将获得：");
            oner_gold.setVisibility(View.VISIBLE);
            energy_tv.setVisibility(View.GONE);
            one_gold.setText("确认领取金币");
            video.setText("观看视频领取翻倍");
            energy_iv.setImageResource(R.mipmap.dialog_energy_icon2);
        } else {
            // The energy figure is copied from the on-screen text set by newDatas(AnswerBean), not
            // read from answerBean.
            number.setText(mEnergyValue.getText().toString());
            one_gold.setText("100金币充满能量槽");
            video.setText("观看视频充满能量槽");
            title.setText("当前能量值：");
            icon.setImageResource(R.mipmap.dialog_recommend);
            energy_tv.setVisibility(View.VISIBLE);
            oner_gold.setVisibility(View.GONE);
            energy_iv.setImageResource(R.mipmap.dialog_energy_icon);

        }

        dialog.findViewById(R.id.dialog_yellow_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plain claim in type 1 only closes, since getAnswerReward has already
                // returned this reward; type 2 sends physical type 2, the coin-paid refill.
                if (type == 1) {
                    dialog.dismiss();
                } else {
                    getAnswerPhysical(2);
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_video_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Doubling uses placement 10 with mType 4, and energy refill uses placement 11
                // with mType 3; onAdClose then sends getSubmit or getAnswerPhysical(1).
                if (type == 1) {
                    mType = 4;
                    getAdvertising(10);
                } else {
                    mType = 3;
                    getAdvertising(11);
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度占屏幕
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;  //高度占屏幕
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);


        dialog.show();

    }

    /**
     * 广告播放完成之后，处理逻辑
     *
     * @param type 奖励类型
     */
    private void getAnswerReward(int type) {
        // Type 1 is the full-score reward, 2 the consolation and 3 the red package, as chosen by
        // the callers; the reply arrives in onSuccess2.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userId", SharedPreferenceHelper.getUerID(this));
        paramMap.put("type", type);
        answerPresent.getAnswerReward(ParamUtil.getParam(paramMap));
    }

    //领取双倍
    public void getSubmit(int coin) {
        // coin is the amount of the reward being doubled; the reply arrives in newDatas(GoldBean).
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userId", SharedPreferenceHelper.getUerID(this));
        paramMap.put("coin", coin);
        goldDoublePresent.getGoldDouble(ParamUtil.getParam(paramMap));
    }

    //补充能量值
    public void getAnswerPhysical(int type) {
        // Type 1 comes after an energy video and type 2 from the coin button; the reply arrives in
        // onSuccess3.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userId", SharedPreferenceHelper.getUerID(this));
        paramMap.put("type", type);
        answerPresent.getAnswerPhysical(ParamUtil.getParam(paramMap));
    }


    /**
     * Every reward, doubling and energy reply ends by calling this, so balance, energy and
     * red-package state follow each change.
     */
    public void getAnswer() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userId", SharedPreferenceHelper.getUerID(this));
        answerPresent.getAnswer(ParamUtil.getParam(paramMap));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and ending the polling keep the bus and the handler from calling into a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        pollingUtil.endPolling(runnable);
    }

    ///////////////////////设置动画//////////////////////////
    private int isAnswerReward;
    /**
     * Each run builds a fresh tada animator on the red package; a repeat count of 1 plays it twice
     * per run.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            animator = AnimationUtil.tada(mRedPackage);
            animator.setRepeatCount(1);
            animator.start();
        }
    };

    /**
     * The progress and load-failure callbacks are empty, so presenter errors show nothing on this
     * screen.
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

    //获取广告配置，决定由哪个平台播放激励视频
    private void getAdvertising(int adPlaceId) {
        // adPlaceId picks the ad slot: 10 for the red package or doubling, 11 for energy, 12 for
        // the consolation reward.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("adPlaceId", adPlaceId);
        paramMap.put("userId", SharedPreferenceHelper.getUerID(this));
        HttpData.getInstance().getAdvertising(ParamUtil.getParam(paramMap), new Observer<AdvertisingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AdvertisingBean advertisingBean) {
                // Platform 1 starts pangolinIncentiveVideo and 2 starts qqIncentiveVideo. Any
                // other value, or an error, plays nothing, so no follow-up request is sent for
                // that mType.
                if (advertisingBean.getAdPlatform() == 1) {
                    pangolinIncentiveVideo.starte();
                } else if (advertisingBean.getAdPlatform() == 2) {
                    qqIncentiveVideo.start();
                }

            }
        });
    }


}
