package com.weldeza.every_movement.module;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.weldeza.every_movement.R;
import com.weldeza.every_movement.qqunion.QQSplash;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.MyApplication;
import com.weldeza.tasklibrary.bean.ActivateBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.mvp.home.present.SplashPresentImpl;
import com.xutli.cn.RxToast;

import java.util.HashMap;
import java.util.Map;

/**
 * The launcher. It logs in with the device id, keeps the answer as MyApplication.userBean and the
 * user id for every later request, then runs the splash ad, which opens MainActivity. A failed
 * login shows a toast and stays here, so no screen runs without a user.
 */
public class SplashActivity extends BaseActivity implements BaseView<ActivateBean> {
    @BindView(R.id.splash_container)
    FrameLayout container;
    SplashPresentImpl splashPresent;
    /**
     * Set once the login has succeeded; until then there is nothing to forward onPause/onResume
     * to.
     */
    QQSplash qqSplash;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        splashPresent = new SplashPresentImpl(this, this);
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", SharedPreferenceHelper.getDeviceId(this));
        splashPresent.login(ParamUtil.getParam(map));
    }

    @Override
    public void newDatas(ActivateBean bean) {
        MyApplication.userBean = bean;
        SharedPreferenceHelper.saveUserID(this, bean.getUserId());
        qqSplash = new QQSplash(this, container);
        qqSplash.starte();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        RxToast.normal("登录失败，请检查网络后重试");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (qqSplash != null) {
            qqSplash.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (qqSplash != null) {
            qqSplash.onResume();
        }
    }
}
