/*
 * Shows a completion screen for a reward. start() stores a GoldBean, a type text and a code id in
 * static fields and then launches the activity; initData reads those statics to set the title,
 * hides the gold summary, the abandon button and the amount, and loads a banner into the express
 * container. Every bound click only closes the screen. getSubmit and getSigninDouble send the user
 * id and coin amount through the presenter. newDatas shows a success toast and closes the screen a
 * second later.
 */
package com.weldeza.every_movement.module;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.R;
import com.weldeza.every_movement.qqunion.QQNativeBanner;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.bean.AdvertisingBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.mvp.home.present.GoldDoublePresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;
import com.weldeza.tasklibrary.utils.LogUtil;
import com.xutli.cn.RxToast;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class DoubleAwardActivity extends BaseActivity implements BaseView<GoldBean> {
    /**
     * These statics are the only link between start() and initData. Launching the activity any
     * other way leaves goldBean null, and initData then fails when it reads from it.
     */
    static GoldBean goldBean;
    private static String types;
    private static String codeId;
    @BindView(R.id.award_gold_numebr)
    TextView mGold;//金币
    @BindView(R.id.coinToBalance)
    TextView coinToBalance;//金币金额

    @BindView(R.id.my_gold_layout)
    LinearLayout my_gold_layout;//我的金币
    @BindView(R.id.abandon)
    TextView abandon;
    @BindView(R.id.draw_gold)
    TextView draw_gold;
    @BindView(R.id.express_container)
    FrameLayout mExpressContainer;
    @BindView(R.id.double_layout)
    RelativeLayout double_layout;
    @BindView(R.id.share_double_layout)
    LinearLayout share_double_layout;
    /**
     * Set by getAdvertising to double_layout's measured width once layout has run.
     */
    int layout = 0;
    GoldDoublePresentImpl goldDoublePresent;

    /**
     * The values must be assigned before startActivity, because initData reads the statics as soon
     * as the screen is created.
     */
    public static void start(GoldBean goldBean1, Context context, String type, String codeId1) {
        goldBean = goldBean1;
        types = type;
        codeId = codeId1;
        context.startActivity(new Intent(context, DoubleAwardActivity.class));
    }

    @Override
    protected void initData() {
        try {
            // Any exception from the orientation request is ignored so the rest of the setup still
            // runs.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }

        // The amount text is filled in even though the view is hidden below.
        coinToBalance.setText(goldBean.getCoin() + "≈" + goldBean.getCoinToBalance() + "元");
        // The title ends with the type text passed to start().
        mGold.setText("恭喜您完成，" + types);
        my_gold_layout.setVisibility(View.GONE);
        abandon.setVisibility(View.GONE);
        coinToBalance.setVisibility(View.GONE);
        draw_gold.setText("确认");
        // This activity is passed as the BaseView<GoldBean> that the presenter is built with.
        goldDoublePresent = new GoldDoublePresentImpl(this);
        new QQNativeBanner(this, mExpressContainer).refreshAd("YOUR_QQ_BANNER_ID");
    }

    /**
     * The coin value comes from getGetCoin(), not getCoin(), and the map is passed through
     * ParamUtil.getParam before being sent.
     */
    public void getSubmit() {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", SharedPreferenceHelper.getUerID(this));
        param.put("coin", goldBean.getGetCoin());
        goldDoublePresent.getGoldDouble(ParamUtil.getParam(param));
    }

    /**
     * The parameters are the same as in getSubmit; only the presenter call differs.
     */
    public void getSigninDouble() {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", SharedPreferenceHelper.getUerID(this));
        param.put("coin", goldBean.getGetCoin());
        goldDoublePresent.getSigninDouble(ParamUtil.getParam(param));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_double_award;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the statics releases the bean once the screen is closed. A later screen must go
        // through start() again to set them; a recreated screen still reads them.
        if (isFinishing()) {
            goldBean = null;
            types = null;
            codeId = null;
        }
    }

    private long startTime = 0;
    private boolean mHasShowDownloadActive = false;

    /**
     * Only ad place 4 with platform 1 causes any action; any other response, completion or error
     * is ignored.
     */
    private void getAdvertising(int placeId) {
        Map<String, Object> param = new HashMap<>();
        param.put("adPlaceId", placeId);
        param.put("userId", SharedPreferenceHelper.getUerID(this));
        HttpData.getInstance().getAdvertising(ParamUtil.getParam(param), new Observer<AdvertisingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(final AdvertisingBean advertisingBean) {
                if (placeId == 4) {
                    if (advertisingBean.getAdPlatform() == 1) {
                        // Posting defers the read until after the layout pass, since the measured
                        // width is still 0 before the view is laid out.
                        double_layout.post(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.i("高度" + double_layout.getMeasuredWidth());
                                layout = double_layout.getMeasuredWidth();
                            }
                        });


                    } else if (advertisingBean.getAdPlatform() == 2) {

                    }
                }
            }
        });

    }


    @OnClick({R.id.close, R.id.abandon, R.id.draw_gold})
    void OnClick(View view) {
        // The close, abandon and draw_gold buttons all just finish the activity.
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.draw_gold:
                finish();
                break;
            case R.id.abandon:
                finish();
                break;

        }
    }

    @Override
    public void newDatas(GoldBean datas) {
        RxToast.normal("领取成功");
        // A Handler built without a Looper uses the calling thread's Looper, so this must run on a
        // thread that has one. The one-second delay keeps the screen open while the toast appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                finish();

            }
        }, 1000);

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable e) {

    }
}
