/*
 * Drives a WithDrawView through two requests on one WithDrawModel: index calls getWithdraw, and
 * getUserWithDraw calls the model method of that name. Each shows progress first and gives the
 * model this presenter as the IWithDrawPresentImpl callback target. Callbacks forward a
 * WithdrawBean, a GoldBean or an error to the view method of the same name, then hide progress.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.WithdrawBean;
import com.weldeza.tasklibrary.mvp.home.model.WithDrawModel;
import com.weldeza.tasklibrary.mvp.home.view.WithDrawView;

public class WithDrawPresentImpl implements IWithDrawPresentImpl {
    WithDrawView withDrawView;
    Context context;
    WithDrawModel withDrawModel;

    public WithDrawPresentImpl(WithDrawView withDrawView, Context context) {
        this.withDrawView = withDrawView;
        this.context = context;
        withDrawModel = new WithDrawModel();
    }

    public void index(String params) {
        withDrawView.showProgress();
        withDrawModel.getWithdraw(params, this);
    }

    public void getUserWithDraw(String params) {
        withDrawView.showProgress();
        withDrawModel.getUserWithDraw(params, this);
    }

    @Override
    public void newDatas(WithdrawBean bean) {
        withDrawView.newDatas(bean);
        withDrawView.hideProgress();
    }

    @Override
    public void onSuccess(GoldBean bean) {
        withDrawView.onSuccess(bean);
        withDrawView.hideProgress();
    }

    /**
     * Errors from either request land here. The forward runs before hideProgress, so an exception
     * thrown by the view leaves the indicator showing.
     */
    @Override
    public void showLoadFailMsg(Throwable e) {
        withDrawView.showLoadFailMsg(e);
        withDrawView.hideProgress();
    }
}
