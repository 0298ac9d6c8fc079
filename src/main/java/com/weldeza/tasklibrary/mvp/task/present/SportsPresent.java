/*
 * Connects a SportsView to a SportsModel for four requests: loading data, setting sex, applying
 * and collecting a reward. Each request shows progress, then passes the module string and this
 * presenter to the model, which reports back through the callbacks. Every callback forwards its
 * bean or error to the view method of the same name and then hides progress.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.SportsBean;
import com.weldeza.tasklibrary.mvp.task.model.SportsModel;
import com.weldeza.tasklibrary.mvp.task.view.SportsView;

public class SportsPresent implements SportsPresentImpl {
    SportsView sportsView;
    SportsModel sportsModel;

    /**
     * Creates its own SportsModel, so only the view is supplied by the caller.
     */
    public SportsPresent(SportsView view) {
        this.sportsView = view;
        sportsModel = new SportsModel();
    }

    @Override
    public void newDatas(SportsBean homeData) {
        sportsView.newDatas(homeData);
        sportsView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean gold) {
        sportsView.onSuccess(gold);
        sportsView.hideProgress();
    }

    /**
     * onSuccess and onSuccess1 both carry a BaseBean, so the view can tell these replies apart
     * only by which method is called.
     */
    @Override
    public void onSuccess1(BaseBean gold) {
        sportsView.onSuccess1(gold);
        sportsView.hideProgress();
    }

    @Override
    public void onSuccess2(GoldBean gold) {
        sportsView.onSuccess2(gold);
        sportsView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        sportsView.showLoadFailMsg(throwable);
        sportsView.hideProgress();
    }

    public void getSports(String module) {
        sportsView.showProgress();
        sportsModel.getSports(module, this);
    }

    /**
     * 设置性别
     */
    public void getUpdateSex(String module) {
        sportsView.showProgress();
        sportsModel.getUpdateSex(module, this);
    }

    /**
     * 报名
     */
    public void getSportsApply(String module) {
        sportsView.showProgress();
        sportsModel.getSportsApply(module, this);
    }

    /**
     * 领取奖励
     */
    public void getSportsGather(String module) {
        sportsView.showProgress();
        sportsModel.getSportsGather(module, this);
    }
}
