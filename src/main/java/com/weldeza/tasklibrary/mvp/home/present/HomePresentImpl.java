package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.HomeBean;
import com.weldeza.tasklibrary.mvp.home.model.HomeModel;
import com.weldeza.tasklibrary.mvp.home.view.HomeView;

/**
 * Six request methods share one model and one progress indicator. HomeModel decides which of the
 * callbacks below answers each request.
 */
public class HomePresentImpl implements IHomePresentImpl {
    HomeView splashView;
    Context context;
    HomeModel homeModel;

    public HomePresentImpl(HomeView splashView, Context context) {
        this.splashView = splashView;
        this.context = context;
        homeModel = new HomeModel();
    }

    /**
     * Every request shows progress and any answer hides it. With overlapping requests, the first
     * answer hides it while the others are still pending.
     */
    public void index(String params) {
        splashView.showProgress();
        homeModel.getHomeData(params, this);
    }

    public void getHomeLottery(String params) {
        splashView.showProgress();
        homeModel.getHomeLottery(params, this);
    }

    public void getRandom(String params) {
        splashView.showProgress();
        homeModel.getRandom(params, this);
    }

    public void getExchange(String params) {
        splashView.showProgress();
        homeModel.getExchange(params, this);
    }
    public void getAward(String params) {
        splashView.showProgress();
        homeModel.getAward(params, this);
    }

    public void getStepsUpdate(String params) {
        splashView.showProgress();
        homeModel.getStepsUpdate(params, this);
    }

    /**
     * Each callback passes the result on before hiding progress.
     */
    @Override
    public void newDatas(HomeBean bean) {
        splashView.newDatas(bean);
        splashView.hideProgress();
    }

    @Override
    public void onSuccess(GoldBean bean) {
        splashView.onSuccess(bean);
        splashView.hideProgress();
    }

    @Override
    public void onSuccess1(GoldBean bean) {
        splashView.onSuccess1(bean);
        splashView.hideProgress();
    }

    @Override
    public void onSuccess2(GoldBean bean) {
        splashView.onSuccess2(bean);
        splashView.hideProgress();
    }

    @Override
    public void onSuccess3(GoldBean bean) {
        splashView.onSuccess3(bean);
        splashView.hideProgress();
    }

    /**
     * Unlike onSuccess through onSuccess3, this callback carries a plain BaseBean rather than a
     * GoldBean.
     */
    @Override
    public void onSuccess4(BaseBean bean) {
        splashView.onSuccess4(bean);
        splashView.hideProgress();

    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }
}
