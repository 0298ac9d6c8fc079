/*
 * Lets the user pick a background image for a morning or evening check-in card, then submits the
 * check-in and opens the share screen. initData reads the type, status, countdown time, tip text
 * and share URL from the Intent, draws a QR code, styles the clock button and asks the presenter
 * for the image list. The presenter answers through the DifferClockView callbacks. onSuccess1
 * fills the horizontal list and previews the image marked in use, onSuccess2 triggers
 * getDifferSooner, and onSuccess opens DifferShareActivity with the result and closes this screen.
 */
package com.weldeza.every_movement.module.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.every_movement.adapter.DifferChangeAdapter;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.DifferChangeBean;
import com.weldeza.tasklibrary.bean.DifferClockBean;
import com.weldeza.tasklibrary.bean.DifferSoonerBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.mvp.home.present.DifferClockPresentImpl;
import com.weldeza.tasklibrary.mvp.home.view.DifferClockView;
import com.weldeza.tasklibrary.utils.GlideRoundTransform;
import com.weldeza.tasklibrary.utils.ZXingUtils;
import com.weldeza.tasklibrary.view.CountdownTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class DifferChangeBgActivity extends BaseActivity implements DifferClockView {
    @BindView(R.id.change_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.share_tip1)
    TextView mTip;
    @BindView(R.id.differ_iv)
    ImageView mShareBgIv;
    @BindView(R.id.differ_good_iv)
    ImageView mDifferGoodIv;
    @BindView(R.id.share_code)
    ImageView mCode;
    @BindView(R.id.share_bg)
    ImageView mBg;
    @BindView(R.id.differ_clock)
    CountdownTextView countdownTextView;
    Bitmap codeBitmap;
    DifferClockPresentImpl differClockPresent;
    DifferChangeAdapter adapter;
    List<DifferChangeBean.ImgListBean> listBeans;
    /**
     * A value of 2 selects the evening card and any other value the morning one. The type is also
     * sent with every request.
     */
    private int type;
    private int status;
    /**
     * Used only when status is 4, where it is passed to the countdown view. It defaults to 0.
     */
    private int time;
    private String desc;
    /**
     * Stays 0 until onSuccess1 or a tap sets it.
     */
    private int imgId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_differ_change_bg;
    }

    @Override
    protected void initData() {
        differClockPresent = new DifferClockPresentImpl(this);
        // parseInt throws if the type extra is missing or not numeric, because getStringExtra then
        // gives null or an unparsable string.
        type = Integer.parseInt(getIntent().getStringExtra("type"));
        // A missing status counts as 1, so the button then offers an immediate check-in.
        status = getIntent().getIntExtra("status", 1);
        time = getIntent().getIntExtra("time", 0);
        desc = getIntent().getStringExtra("desc");
        // Width and height are both dp2px(this, 50), so the QR image is square.
        codeBitmap = ZXingUtils.createQRImage(getIntent().getStringExtra("ShareUrl"), dp2px(this, 50), dp2px(this, 50));
        mCode.setImageBitmap(codeBitmap);
        mTip.setText(desc);
        // The two branches differ in the card icon, the countdown label and the status-2
        // background drawable. A status outside 1 to 4 leaves the button as the layout defines it,
        // and status 4 uses text size 15 instead of 19.
        if (type == 2) {
            mDifferGoodIv.setImageResource(R.mipmap.differ_good_night);
            //判断类型  已打卡(status=3),  未打卡(status=1)，补签(status=2),  倒计时(status=4)
            if (status == 1) {
                countdownTextView.setText("立即打卡");
                countdownTextView.setTextSize(19);
                countdownTextView.setBackgroundResource(R.drawable.shape_home_bule);
            } else if (status==2){
                countdownTextView.setTextSize(19);
                countdownTextView.setText("立即补签");
                countdownTextView.setBackgroundResource(R.drawable.shape_home_bule);
            } else if (status == 3) {
                countdownTextView.setTextSize(19);
                countdownTextView.setText("打卡成功");
                countdownTextView.setBackgroundResource(R.drawable.shape_home_no_bule);
            } else if (status == 4) {
                countdownTextView.Differinit("距离早睡打卡", time);
                countdownTextView.setTextSize(15);
                countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);
            }

        } else {
            mDifferGoodIv.setImageResource(R.mipmap.differ_good_morning);
            if (status == 1) {
                countdownTextView.setTextSize(19);
                countdownTextView.setText("立即打卡");
                countdownTextView.setBackgroundResource(R.drawable.shape_home_bule);
            } else if (status==2){
                countdownTextView.setTextSize(19);
                countdownTextView.setText("立即补签");
                countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);
            }else if (status == 3) {
                countdownTextView.setTextSize(19);
                countdownTextView.setText("打卡成功");
                countdownTextView.setBackgroundResource(R.drawable.shape_home_no_bule);
            } else if (status == 4) {
                countdownTextView.Differinit("距离早起打卡", time);
                countdownTextView.setTextSize(15);
                countdownTextView.setBackgroundResource(R.drawable.shape_differ_clock_yellow_yes);
            }
        }
        // listBeans and adapter must exist before onSuccess1 runs, because it adds to the first
        // and loads the second.
        getDifferReplace();
        listBeans = new ArrayList<>();
        adapter = new DifferChangeAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnImageItemClickListener(new DifferChangeAdapter.OnImageItemClickListener() {
            @Override
            public void onImageItemClick(DifferChangeBean.ImgListBean item, int position) {
                // Marks only the tapped item as in use (isUse 1) and clears the rest. The tapped
                // image is loaded twice: rounded into the preview, and blurred with radius 25 into
                // the full background.
                for (int j = 0; j < listBeans.size(); j++) {
                    if (j == position) {
                        listBeans.get(j).setIsUse(1);
                        // Remembers the choice so that the next tap on the clock sends this image
                        // id.
                        imgId = listBeans.get(j).getImgId();
                        Glide.with(DifferChangeBgActivity.this).load(Application.userBean.getBaseurl() + listBeans.get(j).getImg())
                                .transform(new GlideRoundTransform(10))
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.mipmap.differ_default_icon)
                                .dontAnimate().into(mShareBgIv);
                        //提高模糊度
                        Glide.with(DifferChangeBgActivity.this).asBitmap().load(Application.userBean.getBaseurl() + listBeans.get(j).getImg())
                                .transform(new BlurTransformation(25))
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.mipmap.differ_default_icon).into(mBg);
                    } else {
                        listBeans.get(j).setIsUse(0);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Asks the presenter for the background list for this user and type.
     */
    private void getDifferReplace() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);
        differClockPresent.getDifferReplace(ParamUtil.getParam(map));
    }

    @OnClick({R.id.title_layout_back, R.id.differ_clock})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back://返回
                finish();
                break;
            case R.id.differ_clock://点击打卡
                getDifferSaveImage();
                break;
        }
    }

    /**
     * imgId holds the tapped image, or else the item preselected in onSuccess1.
     * The request is sent whatever the current status is.
     */
    public void getDifferSaveImage() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);
        map.put("imgId", imgId);
        differClockPresent.getDifferSaveImage(ParamUtil.getParam(map));
    }

    /**
     * Called from onSuccess2. Its result is what onSuccess passes to the share screen.
     */
    private void getDifferSooner() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        map.put("type", type);
        differClockPresent.getDifferSooner(ParamUtil.getParam(map));
    }

    /**
     * Required by DifferClockView; it has no effect on this screen.
     */
    @Override
    public void newDatas(DifferClockBean bean) {

    }

    //获取背景图列表
    @Override
    public void onSuccess1(DifferChangeBean bean) {
        // Items are appended to whatever listBeans already holds, so a second response adds its
        // items after the first.
        listBeans.addAll(bean.getImgList());
        adapter.loadData(listBeans);
        // Stops at the first item with isUse 1 and preselects it. If no item is marked, imgId
        // keeps its value and no image is loaded.
        for (int j = 0; j < listBeans.size(); j++) {
            if (listBeans.get(j).getIsUse() == 1) {
                imgId = listBeans.get(j).getImgId();
                Glide.with(this).load(Application.userBean.getBaseurl() + listBeans.get(j).getImg())
                        .transform(new GlideRoundTransform(10))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .placeholder(R.mipmap.differ_default_icon)
                        .into(mShareBgIv);
                //提高模糊度
                Glide.with(this).asBitmap().load(Application.userBean.getBaseurl() + listBeans.get(j).getImg())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .transform(new BlurTransformation(25))
                        .placeholder(R.mipmap.differ_default_icon)
                        .into(mBg);
                return;
            }
        }
    }


    @Override
    public void onSuccess2(BaseBean bean) {
        // Chains the next request, whose result onSuccess turns into the share screen.
        getDifferSooner();
    }

    //获取数据
    @Override
    public void onSuccess(DifferSoonerBean bean) {
        // Serialises the whole bean to JSON under the key "share" and uses mShareBgIv as the
        // shared element named "testImg" for the transition. The finish that follows removes this
        // screen, so going back from the share screen does not return here.
        Intent intent = new Intent();
        intent.setClass(DifferChangeBgActivity.this, DifferShareActivity.class);
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, mShareBgIv, "testImg");
        intent.putExtra("share", new Gson().toJson(bean));
        startActivity(intent, optionsCompat.toBundle());
        finish();
    }


    /**
     * Progress and load errors are ignored, so a failure shows nothing and leaves the screen
     * unchanged.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
    }

}
