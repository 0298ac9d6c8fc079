package com.weldeza.tasklibrary.mvp.task.present;

import android.content.Context;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.mvp.task.model.BingPhoneModel;
import com.weldeza.tasklibrary.mvp.task.view.BingPhoneView;

/**
 * Forwards BingPhoneModel results to the view. Both success callbacks carry a BaseBean, so the
 * method name marks which request answered.
 */
public class BingPhonePresentImpl implements IBingPhonePresentImpl {
    BingPhoneView taskView;
    BingPhoneModel taskMode;
    Context context;

    public BingPhonePresentImpl(BingPhoneView taskView, Context context) {
        this.taskView = taskView;
        this.taskMode = new BingPhoneModel();
        this.context = context;
    }

    @Override
    public void newDatas(BaseBean hHomePageBean) {

        taskView.newDatas(hHomePageBean);
        taskView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean hZxingBackMsg) {

        taskView.onSuccess(hZxingBackMsg);
        taskView.hideProgress();
    }


    @Override
    public void showLoadFailMsg(Throwable e) {

        taskView.showLoadFailMsg(e);
        taskView.hideProgress();
    }

    /**
     * index fetches through getData. Progress stays up until the model calls one of this
     * presenter's callbacks.
     */
    public void index(String options) {
        taskView.showProgress();
        taskMode.getData(options, this);
    }

    public void getCode(String options) {
        taskView.showProgress();
        taskMode.getCode(options, this);
    }
}
