/*
 * Presenter linking a FarmView to a FarmModel through the IFarmPresentImpl callbacks. Six request
 * methods each show progress and pass their options string, with this presenter as callback, to
 * the model method of the same name. Replies come back through newDatas with a FarmBean, onSuccess
 * or onSuccess1 with a GoldBean, onSuccess2 or onSuccess3 with a BaseBean, or showLoadFailMsg.
 * Each callback forwards to the view method of the same name and then hides progress.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import android.content.Context;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.FarmBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.mvp.task.model.FarmModel;
import com.weldeza.tasklibrary.mvp.task.view.FarmView;

public class FarmPresentImpl implements IFarmPresentImpl {
    FarmView farmView;
    FarmModel farmModel;
    Context context;

    public FarmPresentImpl(FarmView farmView, Context context) {
        this.farmView = farmView;
        this.farmModel = new FarmModel();
        this.context = context;
    }

    @Override
    public void newDatas(FarmBean bean) {

        farmView.newDatas(bean);
        farmView.hideProgress();
    }

    /**
     * onSuccess and onSuccess1 take the same bean type, so only the method chosen by the caller
     * tells the view which request the GoldBean answers.
     */
    @Override
    public void onSuccess(GoldBean bean) {

        farmView.onSuccess(bean);
        farmView.hideProgress();
    }

    @Override
    public void onSuccess1(GoldBean bean) {

        farmView.onSuccess1(bean);
        farmView.hideProgress();

    }

    @Override
    public void onSuccess2(BaseBean bean) {

        farmView.onSuccess2(bean);
        farmView.hideProgress();

    }

    @Override
    public void onSuccess3(BaseBean bean) {

        farmView.onSuccess3(bean);
        farmView.hideProgress();

    }

    @Override
    public void showLoadFailMsg(Throwable e) {

        farmView.showLoadFailMsg(e);
        farmView.hideProgress();
    }

    /**
     * Nothing is cancelled or queued here: calling one get method while another is pending starts
     * a second request and shows progress again.
     */
    public void getFarmList(String options) {
        farmView.showProgress();
        farmModel.getFarmList(options, this);
    }

    public void getFarmSow(String options) {
        farmView.showProgress();
        farmModel.getFarmSow(options, this);
    }

    public void getFarmMature(String options) {

        farmView.showProgress();
        farmModel.getFarmMature(options, this);

    }

    public void getFarmProp(String options) {

        farmView.showProgress();
        farmModel.getFarmProp(options, this);
    }


    public void getFarmSeed(String options) {

        farmView.showProgress();
        farmModel.getFarmSeed(options, this);

    }

    public void getFarmGather(String options) {

        farmView.showProgress();
        farmModel.getFarmGather(options, this);
    }
}
