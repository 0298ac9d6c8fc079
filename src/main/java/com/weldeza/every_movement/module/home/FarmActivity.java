/*
 * Shows a nine-plot farm screen: it loads the plot list through FarmPresentImpl, redraws every
 * plot in newDatas, and turns taps on plots into sow, harvest or land-opening requests. Each of
 * the four onSuccess callbacks, FramEvent, and ExceptionEvent code 4021 request the list again, so
 * the screen is redrawn from server data rather than patched locally. The field rentPlotIndex is
 * shared by the redraw, tap handling, dialogs, event handlers and ad callbacks. It marks the
 * locked plot that carries the rent plate, and the ad-close handlers open that plot with type 1.
 * initData registers with EventBus, and onDestroy unregisters.
 */
package com.weldeza.every_movement.module.home;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.every_movement.pangolin.PangolinIncentiveVideo;
import com.weldeza.every_movement.qqunion.QQIncentiveVideo;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.bean.AdvertisingBean;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.FarmBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.event.ExceptionEvent;
import com.weldeza.tasklibrary.event.FramEvent;
import com.weldeza.tasklibrary.event.LanTypeEvent;
import com.weldeza.tasklibrary.mvp.task.present.FarmPresentImpl;
import com.weldeza.tasklibrary.mvp.task.view.FarmView;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;
import com.weldeza.tasklibrary.utils.LogUtil;
import com.weldeza.tasklibrary.utils.Utils;
import com.weldeza.tasklibrary.view.CountdownTextView;
import com.xutli.cn.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class FarmActivity extends BaseActivity implements FarmView {

    /**
     * The three bound lists are ordered alike, so position i in each refers to the same plot and
     * to listBeans.get(i), and OnClick sends farmId i + 1 for it. For example, crop_9 sits at
     * position 6 and is sent as farmId 7.
     */
    @BindViews({R.id.crop_3_iv_plate, R.id.crop_2_iv_plate, R.id.crop_1_iv_plate,
            R.id.crop_4_iv_plate, R.id.crop_5_iv_plate, R.id.crop_6_iv_plate,
            R.id.crop_9_iv_plate, R.id.crop_8_iv_plate, R.id.crop_7_iv_plate})
    List<ImageView> mCropIvList;
    /**
     * Text views that show each plot's countdown or status text. Their visibility also tells
     * OnClick whether the first plot is empty.
     */
    @BindViews({R.id.crop_3_tv, R.id.crop_2_tv, R.id.crop_1_tv,
            R.id.crop_4_tv, R.id.crop_5_tv, R.id.crop_6_tv,
            R.id.crop_9_tv, R.id.crop_8_tv, R.id.crop_7_tv})
    List<CountdownTextView> mCropStateList;
    /**
     * Land images. Their ids are also click targets that behave like the crop image on the same
     * plot.
     */
    @BindViews({R.id.imageView11, R.id.imageView, R.id.imageView2,
            R.id.imageView14, R.id.imageView5, R.id.imageView7,
            R.id.imageView13, R.id.imageView6, R.id.imageView12})
    List<ImageView> mLandList;
    @BindView(R.id.farm_name_head)
    ImageView mHeadIv;
    @BindView(R.id.dialog_rule_iv)
    ImageView dialog_rule_iv;
    @BindView(R.id.farm_name_tv)
    TextView mName;
    @BindView(R.id.withdraw)
    TextView mWithDraw;
    @BindView(R.id.balance)
    TextView mGoldNumber;
    /**
     * Holds 9 when no plot is offered for rent. Otherwise it holds 9 minus the number of locked
     * plots, which is the position that gets the rent plate.
     */
    private int rentPlotIndex = 9;
    FarmPresentImpl farmPresent;
    /**
     * A copy of the last farm list. ImageOnClick reads plot status from it, so taps before the
     * first response are ignored.
     */
    List<FarmBean.FarmListBean> listBeans;
    PangolinIncentiveVideo pangolinIncentiveVideo;
    QQIncentiveVideo qqIncentiveVideo;

    @Override
    protected void initData() {
        // Must run before any event is posted here and is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        listBeans = new ArrayList<>();
        farmPresent = new FarmPresentImpl(this, this);
        Map<String, Object> map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        farmPresent.getFarmList(ParamUtil.getParam(map));

        // The avatar URL is the user's base URL joined with the avatar path; the default image
        // covers both loading and failure.
        Glide.with(this)
                .load(Application.userBean.getBaseurl() + Application.userBean.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.default_img)
                .error(R.mipmap.default_img)
                .into(mHeadIv);
        // The ad players are created only when the step switch is 1. Otherwise the withdraw and
        // rule icons are hidden, and the ad-driven paths in newDatas and getAdvertising have no
        // player.
        if (Application.userBean.getStepSwitch() == 1) {
            pangolinIncentiveVideo = new PangolinIncentiveVideo(this, "YOUR_PANGOLIN_AD_ID", 1, new PangolinIncentiveVideo.GiftRainListener() {
                @Override
                public void onAdClose() {
                    // Opens the marked plot once the ad closes. rentPlotIndex 6 sends farmId 7. Type
                    // 1 is used here, while taps sow with type 2. This relies on rentPlotIndex still
                    // holding the marked index when the ad closes.
                    getFarmSow(rentPlotIndex + 1, 1);
                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {
                    // Falls back to the QQ player when the Pangolin video fails. qqIncentiveVideo
                    // is assigned just below, before this callback can fire.
                    qqIncentiveVideo.start();
                }
            });
            qqIncentiveVideo = new QQIncentiveVideo("YOUR_QQ_AD_ID", this, new QQIncentiveVideo.GiftRainListener() {
                @Override
                public void onAdClose() {
                    // Same land-opening request as the Pangolin close handler, so either platform
                    // ends in the same sow call.
                    getFarmSow(rentPlotIndex + 1, 1);
                }

                @Override
                public void onVideoComplete() {

                }
            });
        }else {
            mWithDraw.setVisibility(View.GONE);
            dialog_rule_iv.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_farm;
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void newDatas(FarmBean farmBean) {
        // Replaces the cached list rather than appending, so a refresh never leaves stale plots
        // behind.
        listBeans.clear();
        listBeans.addAll(farmBean.getFarmList());
        // ad players only exist when the step switch is on
        if (qqIncentiveVideo != null) {
            qqIncentiveVideo.loadAD("YOUR_QQ_AD_ID");
        }
        if (pangolinIncentiveVideo != null) {
            pangolinIncentiveVideo.loadAd("YOUR_PANGOLIN_AD_ID", 1);
        }
        // Reset before the loop because each locked plot decrements it. Example: with three locked
        // plots, it ends at 6.
        rentPlotIndex = 9;
        // Indexes the nine-view lists by list position, so the server list must hold at most nine
        // plots.
        for (int i = 0; i < farmBean.getFarmList().size(); i++) {
            // Stores the plot's farmId on the state view.
            mCropStateList.get(i).setTag(farmBean.getFarmList().get(i).getFarmId());
            // Stops any countdown left from the previous load before this plot is redrawn.
            mCropStateList.get(i).stop();
            // Clears a rent mark from a previous load; only the plate chosen after the loop is
            // tagged again.
            mCropIvList.get(i).setTag("");
            // The first plot is never shown as locked: a -1 status there is rewritten to 0 in the
            // cached bean, so it is treated as an empty plot.
            if (i == 0 && farmBean.getFarmList().get(i).getStatus() == -1) {
                farmBean.getFarmList().get(i).setStatus(0);
            }
            // Status -1 hides the crop and text and draws unopened land; status 0 draws open,
            // empty land.
            if (farmBean.getFarmList().get(i).getStatus() == -1) {
                rentPlotIndex--;
                mCropStateList.get(i).setVisibility(View.GONE);
                mCropIvList.get(i).setVisibility(View.GONE);
                mLandList.get(i).setImageResource(R.mipmap.farm_land_no);
            } else if (farmBean.getFarmList().get(i).getStatus() == 0) {
                mCropStateList.get(i).setVisibility(View.GONE);
                mCropIvList.get(i).setVisibility(View.GONE);
                mLandList.get(i).setImageResource(R.mipmap.farm_land_yes);
            } else if (farmBean.getFarmList().get(i).getStatus() == 1) {
                //还有时间
                mCropStateList.get(i).init("", farmBean.getFarmList().get(i).getTime());
                mCropStateList.get(i).setVisibility(View.VISIBLE);
                mCropIvList.get(i).setVisibility(View.VISIBLE);
                // Picks the growing image. isGrowth 1 shows farm_crop_2; otherwise num of at least
                // 1 shows farm_crop_3, else farm_crop_1.
                if (farmBean.getFarmList().get(i).getIsGrowth() == 1) {
                    mLandList.get(i).setImageResource(R.mipmap.farm_land_yes);
                    mCropIvList.get(i).setImageResource(R.mipmap.farm_crop_2);
                } else {
                    if (farmBean.getFarmList().get(i).getNum() >= 1) {
                        mLandList.get(i).setImageResource(R.mipmap.farm_land_yes);
                        mCropIvList.get(i).setImageResource(R.mipmap.farm_crop_3);
                    } else {
                        mLandList.get(i).setImageResource(R.mipmap.farm_land_yes);
                        mCropIvList.get(i).setImageResource(R.mipmap.farm_crop_1);
                    }
                }

            } else if (farmBean.getFarmList().get(i).getStatus() == 2) {
                //可领取
                mCropStateList.get(i).setText("可领取");
                mCropStateList.get(i).setVisibility(View.VISIBLE);
                mCropIvList.get(i).setVisibility(View.VISIBLE);
                mLandList.get(i).setImageResource(R.mipmap.farm_land_yes);
                mCropIvList.get(i).setImageResource(R.mipmap.farm_crop_3);
            } else if (farmBean.getFarmList().get(i).getStatus() == 4) {
                //领取成功
                mCropStateList.get(i).setText("领取成功");
                mCropStateList.get(i).setVisibility(View.VISIBLE);
                mCropIvList.get(i).setVisibility(View.VISIBLE);
                mLandList.get(i).setImageResource(R.mipmap.farm_land_yes);
                mCropIvList.get(i).setImageResource(R.mipmap.farm_crop_4);
            }
        }
        // Puts the rent plate on the computed position. Example: 9 plots with the last three
        // locked gives index 6, the first locked plot. The plate's tag is what ImageOnClick checks
        // to offer renting.
        if (rentPlotIndex != 9) {
            mCropIvList.get(rentPlotIndex).setVisibility(View.VISIBLE);
            mCropIvList.get(rentPlotIndex).setTag("租地");
            mCropIvList.get(rentPlotIndex).setImageResource(R.mipmap.farm_plate);
        }
        mName.setText(farmBean.getNickName());
        // Appending an empty string turns the numeric coin count into text.
        mGoldNumber.setText(farmBean.getCoin() + "");
        LogUtil.d("==--", rentPlotIndex + "l");
    }

    @Override
    public void onSuccess(GoldBean bean) {
        RxToast.info("操作成功");
        // Reset to 9 until the new list arrives, so taps and land events in the gap act as if no
        // plot can be rented. newDatas recomputes it.
        rentPlotIndex = 9;
        Map<String, Object> map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        farmPresent.getFarmList(ParamUtil.getParam(map));
    }

    @Override
    public void onSuccess1(GoldBean bean) {
        RxToast.info("购买成功");
        rentPlotIndex = 9;
        Map<String, Object> map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        farmPresent.getFarmList(ParamUtil.getParam(map));
    }

    @Override
    public void onSuccess2(BaseBean bean) {
        RxToast.info("播种成功");
        rentPlotIndex = 9;
        Map<String, Object> map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        farmPresent.getFarmList(ParamUtil.getParam(map));
    }

    @Override
    public void onSuccess3(BaseBean bean) {
        RxToast.info("收获成功");
        rentPlotIndex = 9;
        Map<String, Object> map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        farmPresent.getFarmList(ParamUtil.getParam(map));
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        // Only closes the loader and logs; the screen keeps its last drawn state.
        dismissLoadingDialog();
        LogUtil.i(e.getMessage());
    }

    private void getFarmGather() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        farmPresent.getFarmGather(ParamUtil.getParam(map));
    }

    private void getFarmSeed() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        farmPresent.getFarmSeed(ParamUtil.getParam(map));
    }

    @OnClick({R.id.crop_3_iv_plate, R.id.crop_2_iv_plate, R.id.crop_1_iv_plate,
            R.id.crop_4_iv_plate,
            R.id.imageView5, R.id.crop_5_iv_plate,
            R.id.imageView7, R.id.crop_6_iv_plate,
            R.id.imageView13, R.id.crop_9_iv_plate,
            R.id.imageView6, R.id.crop_8_iv_plate,
            R.id.imageView12, R.id.crop_7_iv_plate,
            R.id.imageView4,

            R.id.dialog_rule_iv,
            R.id.farm_gather,
            R.id.imageView2,
            R.id.farm_seed,
            R.id.imageView11,
            R.id.farm_cattle_accelerate,
            R.id.imageView14,
            R.id.imageView,
            R.id.imageView10
    })
    void OnClick(View view) {
        // Every action except the back button (imageView4) proceeds only when Utils.isFastClick()
        // returns true. The crop image and land image of one plot share a case and pass the same
        // position and farmId.
        switch (view.getId()) {
            case R.id.imageView4:
                finish();
                break;
            case R.id.dialog_rule_iv:
                if (!Utils.isFastClick()) {
                    return;
                }
                showRule();
                break;
            case R.id.farm_cattle_accelerate:
                if (!Utils.isFastClick()) {
                    return;
                }
                showAccelerate();
                break;
            case R.id.farm_gather:
                if (!Utils.isFastClick()) {
                    return;
                }
                // The farm_gather id calls getFarmSeed and farm_seed calls getFarmGather.
                getFarmSeed();
                break;
            case R.id.farm_seed:
                if (!Utils.isFastClick()) {
                    return;
                }
                getFarmGather();
                break;
            case R.id.crop_1_iv_plate:
            case R.id.imageView2:
                if (!Utils.isFastClick()) {
                    return;
                }
                ImageOnClick(2, 3);
                break;
            case R.id.crop_2_iv_plate:
            case R.id.imageView:
                if (!Utils.isFastClick()) {
                    return;
                }
                ImageOnClick(1, 2);
                break;
            case R.id.crop_3_iv_plate:
            case R.id.imageView11:
                if (!Utils.isFastClick()) {
                    return;
                }
                // The first plot's text is hidden when its status is 0 (or forced to 0), so it is
                // sown directly as farmId 1. This path does not check listBeans, unlike
                // ImageOnClick.
                if (mCropStateList.get(0).getVisibility() == View.GONE) {
                    getFarmSow(1, 2);
                } else {
                    ImageOnClick(0, 1);
                }
                break;
            case R.id.crop_5_iv_plate:
            case R.id.imageView5:
                if (!Utils.isFastClick()) {
                    return;
                }
                ImageOnClick(4, 5);
                break;
            case R.id.crop_4_iv_plate:
            case R.id.imageView14:
                if (!Utils.isFastClick()) {
                    return;
                }
                ImageOnClick(3, 4);
                break;
            case R.id.crop_6_iv_plate:
            case R.id.imageView7:
                if (!Utils.isFastClick()) {
                    return;
                }
                ImageOnClick(5, 6);
                break;
            case R.id.crop_9_iv_plate:
            case R.id.imageView13:
                if (!Utils.isFastClick()) {
                    return;
                }
                ImageOnClick(6, 7);
                break;
            case R.id.crop_8_iv_plate:
            case R.id.imageView6:
                if (!Utils.isFastClick()) {
                    return;
                }
                ImageOnClick(7, 8);
                break;
            case R.id.crop_7_iv_plate:
            case R.id.imageView12:
                if (!Utils.isFastClick()) {
                    return;
                }
                ImageOnClick(8, 9);
                break;
        }

    }

    private void showRule() {
        // Full-screen dialog with a transparent background (ColorDrawable(0)) that ignores back
        // and outside taps, so only the close button dismisses it. The other two dialogs use the
        // same setup.
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        RelativeLayout main_view = (RelativeLayout) LayoutInflater.from(this)
                .inflate(R.layout.dialog_farm_rule_layout, null);
        dialog.setContentView(main_view);
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showAccelerate() {
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        RelativeLayout main_view = (RelativeLayout) LayoutInflater.from(this)
                .inflate(R.layout.dialog_farm_accelerate_layout, null);
        dialog.setContentView(main_view);
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_immediate_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the prop request and closes the dialog at once; the result comes back
                // through the presenter callbacks.
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SharedPreferenceHelper.getUerID(FarmActivity.this));
                farmPresent.getFarmProp(ParamUtil.getParam(map));
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * isLand true shows the resting-land text, which says each plot can be planted three times a
     * day, with the open-land image. false shows the offer to watch an ad to open new land. Either
     * way the confirm button starts ad place 14, and closing the ad opens plot rentPlotIndex + 1.
     */
    private void showLand(boolean isLand) {
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        RelativeLayout main_view = (RelativeLayout) LayoutInflater.from(this)
                .inflate(R.layout.dialog_farm_new_land_layout, null);
        dialog.setContentView(main_view);
        ImageView landIv = dialog.findViewById(R.id.new_land_iv);
        TextView title = dialog.findViewById(R.id.new_land_tv1);
        TextView tipTv = dialog.findViewById(R.id.new_land_tv2);
        if (isLand) {
            title.setText("土地休息中");
            tipTv.setText("每块土地一天只可以种3次红包，您还可以去开垦新土地种植红包哦~");
            landIv.setImageResource(R.mipmap.farm_land_yes);
            tipTv.setTextSize(12);
        } else {
            title.setText("开垦新土地");
            tipTv.setText("是否观看广告开垦新土地");
            tipTv.setTextSize(17);
            landIv.setImageResource(R.mipmap.farm_land_no);
        }

        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.dialog_new_land).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAdvertising(14);
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * type is 2 for sowing from a tap and 1 after a land-opening ad closes; farmId is the plot
     * position plus one.
     */
    private void getFarmSow(int farmId, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("farmId", farmId);
        map.put("type", type);
        farmPresent.getFarmSow(ParamUtil.getParam(map));
    }

    private void getFarmMature(int farmId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("farmId", farmId);
        farmPresent.getFarmMature(ParamUtil.getParam(map));
    }

    private void ImageOnClick(int position, int farmId) {
        // The size guard also ensures newDatas has already set this position's tag to "" or the
        // rent mark, so the tag comparison below never sees an unset tag.
        if (position >= listBeans.size()) return;
        if (mCropIvList.get(position).getTag().equals("租地")) {
            showLand(false);
        } else if (listBeans.get(position).getStatus() == 0) {
            getFarmSow(farmId, 2);
        } else if (listBeans.get(position).getStatus() == 2) {
            getFarmMature(farmId);
        } else if (listBeans.get(position).getStatus() == 4) {
            // A finished plot sown three or more times offers land opening only while a plot
            // remains to rent. Example: sowTimes 3 with rentPlotIndex 6 shows the dialog, but with
            // rentPlotIndex 9 it sows again.
            if (listBeans.get(position).getSowTimes() >= 3 && rentPlotIndex < 9) {
                showLand(true);
            } else {
                getFarmSow(farmId, 2);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)    // 定义线程模式
    public void onNetworkEvent(LanTypeEvent event) {
        // When rentPlotIndex is 9, no locked plot remains and the event only shows a toast.
        if (rentPlotIndex < 9) {
            showLand(event.isLand());
        } else {
            RxToast.info("土地已开垦完毕");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)    // 定义线程模式
    public void onFramEvent(FramEvent event) {
        // Requests the list without resetting rentPlotIndex; newDatas resets it when the data
        // arrives.
        Map<String, Object> map = new HashMap();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        farmPresent.getFarmList(ParamUtil.getParam(map));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)    // 定义线程模式
    public void onNetworkEvent(ExceptionEvent event) {
        dismissLoadingDialog();
        // Code 4021 also resets rentPlotIndex and reloads the farm; every other code only shows
        // the message.
        if (event.getCode() == 4021) {
            RxToast.info(event.getMessage());
            rentPlotIndex = 9;
            Map<String, Object> map = new HashMap();
            map.put("userId", SharedPreferenceHelper.getUerID(this));
            farmPresent.getFarmList(ParamUtil.getParam(map));
        } else {
            RxToast.info(event.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks the server which ad platform serves this place: 1 plays Pangolin, 2 plays QQ, and any
     * other value or an error plays nothing. Both players come from initData and exist only when
     * the step switch is 1.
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
            public void onNext(AdvertisingBean bean) {
                if (bean.getAdPlatform() == 1) {
                    pangolinIncentiveVideo.starte();
                } else if (bean.getAdPlatform() == 2) {
                    //qq
                    qqIncentiveVideo.start();
                }
            }
        });
    }
}
