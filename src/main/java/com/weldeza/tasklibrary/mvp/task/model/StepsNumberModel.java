/*
 * Sends three step-related requests through HttpData and routes each reply to the steps presenter.
 * The StepsNumberBean target goes to newDatas, the setting reply to onSuccess, and the
 * StepsAwardBean to onSuccess1. Each method returns at once, and the result arrives later through
 * the Observer. An error from any request goes to showLoadFailMsg.
 */
package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.StepsAwardBean;
import com.weldeza.tasklibrary.bean.StepsNumberBean;
import com.weldeza.tasklibrary.mvp.task.present.IStepsNumbePresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class StepsNumberModel {

    /**
     * The step target arrives as a StepsNumberBean and goes to newDatas.
     */
    public void getTargetStep(String accessToken, final IStepsNumbePresentImpl stepsNumbePresent) {
        HttpData.getInstance().getTargetStep(accessToken, new Observer<StepsNumberBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                stepsNumbePresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(StepsNumberBean bean) {
                stepsNumbePresent.newDatas(bean);
            }
        });
    }

    /**
     * The setting reply is a plain BaseBean and goes to onSuccess.
     */
    public void getSettingSteps(String accessToken, final IStepsNumbePresentImpl stepsNumbePresent) {
        HttpData.getInstance().getSettingSteps(accessToken, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                stepsNumbePresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean bean) {
                stepsNumbePresent.onSuccess(bean);
            }
        });
    }

    /**
     * The award reply arrives as a StepsAwardBean and goes to onSuccess1.
     */
    public void getAwardSteps(String accessToken, final IStepsNumbePresentImpl stepsNumbePresent) {
        HttpData.getInstance().getAwardSteps(accessToken, new Observer<StepsAwardBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Under the Rx Observer contract, after this error call no onNext follows for the
                // request, so onSuccess1 is not called.
                stepsNumbePresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(StepsAwardBean bean) {
                stepsNumbePresent.onSuccess1(bean);
            }
        });
    }

}
