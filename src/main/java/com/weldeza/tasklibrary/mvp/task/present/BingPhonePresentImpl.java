/*
 * Presenter connecting a BingPhoneView to a BingPhoneModel. index and getCode show progress and
 * start a model request with this object as callback. The IBingPhonePresentImpl callbacks pass
 * each BaseBean or Throwable to the matching view method before hiding progress.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import android.content.Context;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.mvp.task.model.BingPhoneModel;
import com.weldeza.tasklibrary.mvp.task.view.BingPhoneView;

public class BingPhonePresentImpl implements IBingPhonePresentImpl {
    BingPhoneView bingPhoneView;
    BingPhoneModel bingPhoneModel;
    Context context;

    public BingPhonePresentImpl(BingPhoneView bingPhoneView, Context context) {
        this.bingPhoneView = bingPhoneView;
        this.bingPhoneModel = new BingPhoneModel();
        this.context = context;
    }

    @Override
    public void newDatas(BaseBean bean) {

        bingPhoneView.newDatas(bean);
        bingPhoneView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean bean) {

        bingPhoneView.onSuccess(bean);
        bingPhoneView.hideProgress();
    }


    @Override
    public void showLoadFailMsg(Throwable e) {

        bingPhoneView.showLoadFailMsg(e);
        bingPhoneView.hideProgress();
    }

    /**
     * index is the public name for the model's getData request, and the options string goes
     * through unchanged.
     */
    public void index(String options) {
        bingPhoneView.showProgress();
        bingPhoneModel.getData(options, this);
    }

    public void getCode(String options) {
        bingPhoneView.showProgress();
        bingPhoneModel.getCode(options, this);
    }
}
