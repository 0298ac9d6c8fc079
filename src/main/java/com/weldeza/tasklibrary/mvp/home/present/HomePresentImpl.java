/*
 * Drives a HomeView through six requests on one HomeModel. Each request shows the view's progress
 * indicator and gives the model this presenter as the IHomePresentImpl callback target. Results
 * come back through seven methods: newDatas for a HomeBean, onSuccess to onSuccess3 for GoldBeans,
 * onSuccess4 for a BaseBean, and showLoadFailMsg for errors. Each forwards to the view method of
 * the same name, then hides progress.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.HomeBean;
import com.weldeza.tasklibrary.mvp.home.model.HomeModel;
import com.weldeza.tasklibrary.mvp.home.view.HomeView;

public class HomePresentImpl implements IHomePresentImpl {
    HomeView homeView;
    Context context;
    HomeModel homeModel;

    public HomePresentImpl(HomeView homeView, Context context) {
        this.homeView = homeView;
        this.context = context;
        homeModel = new HomeModel();
    }

    /**
     * The presenter records nothing about the call it starts. The view learns what a result
     * answers only from which callback method carries it.
     */
    public void index(String params) {
        homeView.showProgress();
        homeModel.getHomeData(params, this);
    }

    public void getHomeLottery(String params) {
        homeView.showProgress();
        homeModel.getHomeLottery(params, this);
    }

    public void getRandom(String params) {
        homeView.showProgress();
        homeModel.getRandom(params, this);
    }

    public void getExchange(String params) {
        homeView.showProgress();
        homeModel.getExchange(params, this);
    }
    public void getAward(String params) {
        homeView.showProgress();
        homeModel.getAward(params, this);
    }

    public void getStepsUpdate(String params) {
        homeView.showProgress();
        homeModel.getStepsUpdate(params, this);
    }

    @Override
    public void newDatas(HomeBean bean) {
        homeView.newDatas(bean);
        homeView.hideProgress();
    }

    /**
     * The four GoldBean callbacks differ only in the view method they reach. Keep them distinct,
     * because the method is all that separates their results.
     */
    @Override
    public void onSuccess(GoldBean bean) {
        homeView.onSuccess(bean);
        homeView.hideProgress();
    }

    @Override
    public void onSuccess1(GoldBean bean) {
        homeView.onSuccess1(bean);
        homeView.hideProgress();
    }

    @Override
    public void onSuccess2(GoldBean bean) {
        homeView.onSuccess2(bean);
        homeView.hideProgress();
    }

    @Override
    public void onSuccess3(GoldBean bean) {
        homeView.onSuccess3(bean);
        homeView.hideProgress();
    }

    @Override
    public void onSuccess4(BaseBean bean) {
        homeView.onSuccess4(bean);
        homeView.hideProgress();

    }

    /**
     * Errors from any of the six requests end here and hide the shared progress indicator.
     */
    @Override
    public void showLoadFailMsg(Throwable e) {
        homeView.showLoadFailMsg(e);
        homeView.hideProgress();
    }
}
