/*
 * Connects a WaterClockView to a WaterClockModel for loading a target's detail and clocking in.
 * Each request shows progress and hands the module string plus this presenter to the model for
 * callbacks. Each callback hides progress first and then passes the result or error on to the
 * view.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.CardDetailBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.mvp.task.model.WaterClockModel;
import com.weldeza.tasklibrary.mvp.task.view.WaterClockView;

public class WaterClockImpl implements IWaterClockImpl {
    WaterClockView waterClockView;
    WaterClockModel waterClockModel;

    public WaterClockImpl(WaterClockView view) {
        this.waterClockView = view;
        waterClockModel = new WaterClockModel();
    }


    @Override
    public void newDatas(CardDetailBean homeData) {
        // Because progress is hidden first, a progress indicator the view shows from inside
        // newDatas stays visible after this method returns.
        waterClockView.hideProgress();
        waterClockView.newDatas(homeData);
    }

    @Override
    public void onSuccess(GoldBean gold) {
        waterClockView.hideProgress();
        waterClockView.onSuccess(gold);
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        waterClockView.hideProgress();
        waterClockView.showLoadFailMsg(throwable);
    }

    /**
     * 详情
     */
    public void getTargetDetail(String module) {
        waterClockView.showProgress();
        waterClockModel.getTargetDetail(module, this);

    }

    /**
     * 打卡
     */
    public void getTargetClock(String module) {
        waterClockView.showProgress();
        waterClockModel.getTargetClock(module, this);

    }

}
