package com.weldeza.tasklibrary.mvp.task.present;

import android.content.Context;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.FarmBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.mvp.task.model.FarmModel;
import com.weldeza.tasklibrary.mvp.task.view.FarmView;

/**
 * Presenter for FarmModel requests. onSuccess and onSuccess1 both carry a GoldBean, and onSuccess2
 * and onSuccess3 both a BaseBean. The numbered method, not the type, identifies the request, so
 * keep that mapping aligned with the model.
 */
public class FarmPresentImpl implements IFarmPresentImpl {
    FarmView luckyDrawView;
    FarmModel luckyDrawModel;
    Context context;

    public FarmPresentImpl(FarmView luckyDrawView, Context context) {
        this.luckyDrawView = luckyDrawView;
        this.luckyDrawModel = new FarmModel();
        this.context = context;
    }

    /**
     * Each callback updates the view first and hides progress last.
     */
    @Override
    public void newDatas(FarmBean hHomePageBean) {

        luckyDrawView.newDatas(hHomePageBean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void onSuccess(GoldBean hZxingBackMsg) {

        luckyDrawView.onSuccess(hZxingBackMsg);
        luckyDrawView.hideProgress();
    }

    @Override
    public void onSuccess1(GoldBean hZxingBackMsg) {

        luckyDrawView.onSuccess1(hZxingBackMsg);
        luckyDrawView.hideProgress();

    }

    @Override
    public void onSuccess2(BaseBean hZxingBackMsg) {

        luckyDrawView.onSuccess2(hZxingBackMsg);
        luckyDrawView.hideProgress();

    }

    @Override
    public void onSuccess3(BaseBean hZxingBackMsg) {

        luckyDrawView.onSuccess3(hZxingBackMsg);
        luckyDrawView.hideProgress();

    }

    @Override
    public void showLoadFailMsg(Throwable e) {

        luckyDrawView.showLoadFailMsg(e);
        luckyDrawView.hideProgress();
    }

    /**
     * Every request shows progress and relies on a model callback to hide it; six requests share
     * one indicator, so the first reply hides it for all.
     */
    public void getFarmList(String options) {
        luckyDrawView.showProgress();
        luckyDrawModel.getFarmList(options, this);
    }

    public void getFarmSow(String options) {
        luckyDrawView.showProgress();
        luckyDrawModel.getFarmSow(options, this);
    }

    public void getFarmMature(String options) {

        luckyDrawView.showProgress();
        luckyDrawModel.getFarmMature(options, this);

    }

    public void getFarmProp(String options) {

        luckyDrawView.showProgress();
        luckyDrawModel.getFarmProp(options, this);
    }


    public void getFarmSeed(String options) {

        luckyDrawView.showProgress();
        luckyDrawModel.getFarmSeed(options, this);

    }

    public void getFarmGather(String options) {

        luckyDrawView.showProgress();
        luckyDrawModel.getFarmGather(options, this);
    }
}
