package com.weldeza.every_movement.module.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.every_movement.module.DoubleAwardActivity;
import com.weldeza.every_movement.module.ShareActivity;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.bean.DialBeginBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.LuckyBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.mvp.task.present.LuckyDrawPresentImpl;
import com.weldeza.tasklibrary.mvp.task.view.LuckyDrawView;
import com.weldeza.tasklibrary.utils.Utils;
import com.xutli.cn.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 幸运抽奖. Shows the prizes and the draws left today; a draw asks the server for a prize. More
 * draws come from sharing through ShareActivity with type "type", whose completed share calls
 * getAddDrawTimes. The extra reward, when the server offers it, opens DoubleAwardActivity.
 */
public class LuckyDrawActivity extends BaseActivity implements LuckyDrawView {
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.lucky_prize_tv)
    TextView mPrize;
    @BindView(R.id.lucky_num_tv)
    TextView mLuckyNum;
    @BindView(R.id.lucky_result_tv)
    TextView mResult;
    @BindView(R.id.lucky_extra)
    TextView mExtra;
    LuckyDrawPresentImpl luckyDrawPresent;
    /**
     * Draws left today, from the last getLucky answer. 0 until it arrives.
     */
    private int luckyNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky_draw;
    }

    @Override
    protected void initData() {
        mTitle.setText("幸运抽奖");
        luckyDrawPresent = new LuckyDrawPresentImpl(this, this);
    }

    /**
     * Reloads on every return, so draws added by a share show at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getLucky();
    }

    @OnClick({R.id.title_layout_back, R.id.lucky_start, R.id.lucky_share, R.id.lucky_extra})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.lucky_start:
                if (luckyNum <= 0) {
                    RxToast.normal("今日抽奖次数已用完，分享可增加抽奖次数");
                    break;
                }
                getLuckyData();
                break;
            case R.id.lucky_share:
                if (!Utils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(this, ShareActivity.class);
                intent.putExtra("type", "type");
                startActivity(intent);
                break;
            case R.id.lucky_extra:
                getLuckyExtra();
                break;
        }
    }

    private void getLucky() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        luckyDrawPresent.getLucky(ParamUtil.getParam(map));
    }

    private void getLuckyData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        luckyDrawPresent.getLuckyData(ParamUtil.getParam(map));
    }

    private void getLuckyExtra() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(this));
        luckyDrawPresent.getLuckyExtra(ParamUtil.getParam(map));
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
    public void newDatas(LuckyBean bean) {
        luckyNum = bean.getLuckyNum();
        mLuckyNum.setText("今日剩余抽奖次数：" + luckyNum);
        if (bean.getPrizeList() != null) {
            mPrize.setText(TextUtils.join("　", bean.getPrizeList()));
        }
        // isExtra 1 offers the extra reward; any other value hides it.
        if (bean.getIsExtra() == 1) {
            mExtra.setVisibility(View.VISIBLE);
        } else {
            mExtra.setVisibility(View.GONE);
        }
    }

    /**
     * One draw is done: shows the prize and reloads the draws left.
     */
    @Override
    public void onSuccess(DialBeginBean bean) {
        mResult.setText("恭喜获得：" + bean.getPrize());
        getLucky();
    }

    /**
     * The extra reward is shown like the home lottery's, with the wording of stepSwitch.
     */
    @Override
    public void onSuccess1(GoldBean gold) {
        getLucky();
        if (Application.userBean.getStepSwitch() == 1) {
            DoubleAwardActivity.start(gold, this, "额外奖励金币", "YOUR_AD_CODE_ID");
        } else {
            DoubleAwardActivity.start(gold, this, "额外奖励积分", null);
        }
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        RxToast.normal(throwable.getMessage());
    }
}
