/*
 * Connects a StepsNumberView to a StepsNumberModel for three requests: loading target step data,
 * setting a target and collecting a step award. Each request shows progress and passes the module
 * string plus this presenter, which the model uses for callbacks. Every callback forwards its
 * result to the view and then hides progress, so one reply hides the indicator even if another
 * request is still running.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import android.content.Context;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.StepsAwardBean;
import com.weldeza.tasklibrary.bean.StepsNumberBean;
import com.weldeza.tasklibrary.mvp.task.model.StepsNumberModel;
import com.weldeza.tasklibrary.mvp.task.view.StepsNumberView;

public class StepsNumbePresentImpl implements IStepsNumbePresentImpl {
    StepsNumberView stepsNumberView;
    StepsNumberModel stepsNumberModel;
    Context context;

    public StepsNumbePresentImpl(StepsNumberView view, Context context) {
        this.stepsNumberView = view;
        stepsNumberModel = new StepsNumberModel();
        this.context = context;
    }

    @Override
    public void newDatas(StepsNumberBean homeData) {
        stepsNumberView.newDatas(homeData);
        stepsNumberView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean gold) {
        stepsNumberView.onSuccess(gold);
        stepsNumberView.hideProgress();
    }

    /**
     * The view has no onSuccess1, so the award result arriving here is delivered to the view's
     * onSuccess2; renaming either side breaks this link.
     */
    @Override
    public void onSuccess1(StepsAwardBean gold) {
        stepsNumberView.onSuccess2(gold);
        stepsNumberView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        stepsNumberView.showLoadFailMsg(throwable);
        stepsNumberView.hideProgress();
    }

    /**
     * Loads the page data through the model's getTargetStep; the result arrives through this
     * class's callbacks.
     */
    public void index(String module) {
        stepsNumberView.showProgress();
        stepsNumberModel.getTargetStep(module, this);
    }

    /**
     * 设定目标步数
     *
     * @param module
     */
    public void setting(String module) {
        stepsNumberView.showProgress();
        stepsNumberModel.getSettingSteps(module, this);
    }

    /**
     * 领取步数奖励
     *
     * @param module
     */
    public void getAwardSteps(String module) {
        stepsNumberView.showProgress();
        stepsNumberModel.getAwardSteps(module, this);
    }
}
