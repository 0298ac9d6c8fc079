/*
 * Runs a timed gift rain that awards coins, reports the total and offers to double it through a
 * rewarded video. A countdown image leads into rain(), which launches 32 boxes. Each opened box
 * adds its amount to a running total shown on screen, and when the rain ends the total goes to the
 * presenter. The presenter's reply, through newDatas, opens a result dialog whose buttons either
 * close the screen or fetch an ad placement, play a video and, when the ad closes, request the
 * doubled award. An ExceptionEvent shows a toast and closes the screen.
 */
package com.weldeza.every_movement.module.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.weldeza.every_movement.R;
import com.weldeza.every_movement.pangolin.PangolinIncentiveVideo;
import com.weldeza.every_movement.qqunion.QQIncentiveVideo;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.bean.AdvertisingBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.event.ExceptionEvent;
import com.weldeza.tasklibrary.giftrain.BoxInfo;
import com.weldeza.tasklibrary.giftrain.BoxPrizeBean;
import com.weldeza.tasklibrary.giftrain.RedPacketViewHelper;
import com.weldeza.tasklibrary.mvp.home.present.RedPacketPresent;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;
import com.weldeza.tasklibrary.utils.LogUtil;
import com.weldeza.tasklibrary.utils.RecordCountTimer;
import com.xutli.cn.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class RedPacketActivity extends BaseActivity implements BaseView<GoldBean> {
    @BindView(R.id.giftrain_view)
    LinearLayout giftRainLayout;
    @BindView(R.id.iv_count_timer)
    ImageView mCountDownNumView;
    @BindView(R.id.iv_count_prepare)
    ImageView iv_count_prepare;
    @BindView(R.id.loot_gold_tv)
    TextView loot_gold_tv;
    /**
     * Owns the rain animation inside giftRainLayout; onDestroy ends it.
     */
    RedPacketViewHelper mRedPacketViewHelper;
    /**
     * Sum of every opened box's amount in this rain; it is both the reported coin count and the
     * value sent for doubling.
     */
    int amount = 0;
    PangolinIncentiveVideo pangolinIncentiveVideo;
    RedPacketPresent redPacketPresent;

    QQIncentiveVideo qqIncentiveVideo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so onNetworkEvent only fires while this
        // screen exists.
        EventBus.getDefault().register(this);
        redPacketPresent = new RedPacketPresent(this);
        mRedPacketViewHelper = new RedPacketViewHelper(RedPacketActivity.this, giftRainLayout);
        // Animates mCountDownNumView; its onFinish hides both countdown images and starts the
        // rain.
        RecordCountTimer timer = new RecordCountTimer(mCountDownNumView);

        timer.setOnCountTimerListener(new RecordCountTimer.OnCountTimerListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                iv_count_prepare.setVisibility(View.GONE);
                mCountDownNumView.setVisibility(View.GONE);
                rain();
            }
        });

        try {
            // Blocks the calling thread for 500 ms before the countdown begins.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        timer.start();

        // On error the pangolin player hands over to qqIncentiveVideo; both players request the
        // doubled award only when the ad is closed.
        pangolinIncentiveVideo = new PangolinIncentiveVideo(this, "YOUR_PANGOLIN_CODE_ID", 1, new PangolinIncentiveVideo.GiftRainListener() {
            @Override
            public void onVideoError() {
                qqIncentiveVideo.start();
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdClose() {
                RedPacketDouble();
            }
        });

        qqIncentiveVideo = new QQIncentiveVideo("YOUR_QQ_AD_POS_ID", this, new QQIncentiveVideo.GiftRainListener() {
            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onAdClose() {
                RedPacketDouble();
            }
        });
    }


    public void rain() {
        // Preloads the qq video so it can play once the dialog's double button is pressed.
        qqIncentiveVideo.loadAD("YOUR_QQ_AD_POS_ID");
        // Clears any rain still running before the new one starts.
        mRedPacketViewHelper.endGiftRain();
        // The launch waits 500 ms after the countdown ends.
        getWindow().getDecorView().postDelayed(() -> {
            List<BoxInfo> list = new ArrayList<>();
            // Builds 32 boxes with award ids 0 to 31 and matching voucher text.
            for (int i = 0; i < 32; i++) {
                BoxInfo info = new BoxInfo();
                info.setAwardId(i);
                info.setVoucher("ice " + i);
                list.add(info);
            }
            mRedPacketViewHelper.launchGiftRainRocket(0, list, new RedPacketViewHelper.GiftRainListener() {
                @Override
                public void startLaunch() {

                }

                @Override
                public void startRain() {

                }

                @Override
                public void openGift(BoxPrizeBean boxPrizeBean) {
                    LogUtil.d("==--", boxPrizeBean.amount + "");
                    // Example: boxes worth 10, 25 and 5 leave amount at 40 and the label showing
                    // "40".
                    amount += boxPrizeBean.amount;
                    loot_gold_tv.setText(amount + "");
                }

                @Override
                public void endRain() {
                    // Reports the final total once; the reply reaches newDatas and opens the
                    // result dialog.
                    Map map = new HashMap();
                    map.put("userId", SharedPreferenceHelper.getUerID(RedPacketActivity.this));
                    map.put("coin", amount);
                    redPacketPresent.getRedPacket(ParamUtil.getParam(map));
                }
            });
        }, 500);
    }

    private void showAlerta(GoldBean goldBean) {
        // Full-screen dialog with a transparent background that back presses and outside taps
        // cannot cancel, so its three buttons are the only ways out.
        Dialog dialog = new Dialog(this, R.style.HelpDialog);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.dialog_red_packet_layout, null);

        ImageView bigWheelIv = layout.findViewById(R.id.animation_iv);
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        operatingAnim.setInterpolator(new LinearInterpolator());
        // Spins the animation image continuously with a linear interpolator.
        bigWheelIv.startAnimation(operatingAnim);

        TextView my_gold = layout.findViewById(R.id.my_gold);
        // Shows the locally summed amount, while gold_number shows the server's coin figure and
        // its cash equivalent.
        my_gold.setText("获得" + amount + "金币");
        TextView gold_number = layout.findViewById(R.id.award_gold_numebr);
        gold_number.setText(goldBean.getCoin() + "" + "≈" + goldBean.getCoinToBalance() + "元");

        layout.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        layout.findViewById(R.id.abandon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        layout.findViewById(R.id.double_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without finishing; the screen stays open until the ad closes and
                // RedPacketDouble finishes it.
                getAdvertising(20);
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the rain when the screen goes away.
        mRedPacketViewHelper.endGiftRain();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The progress and load-failure callbacks leave the screen unchanged.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(ExceptionEvent event) {
        // Any ExceptionEvent posted on the default bus shows its message here on the main thread,
        // then closes the screen 500 ms later.
        RxToast.normal(event.getMessage());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void newDatas(GoldBean goldBean) {
        // The presenter's reply to the coin report lands here and opens the result dialog.
        showAlerta(goldBean);
    }


    /**
     * Same placement lookup as the detail screen: platform 1 plays the pangolin video, 2 the qq
     * one, and other values or errors start nothing.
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
     * Sends the same amount again to the doubling endpoint; success shows a toast and closes the
     * screen after 500 ms, while failure shows a toast and leaves it open.
     */
    private void RedPacketDouble() {
        Map map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("coin", amount);
        HttpData.getInstance().getGoldDouble(ParamUtil.getParam(map), new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                RxToast.normal("领取失败");
            }

            @Override
            public void onNext(GoldBean bean) {
                RxToast.normal("领取成功");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
            }
        });
    }
}
