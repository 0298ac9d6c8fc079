/*
 * Serves withdrawal with two HttpData calls that report to one IWithDrawPresentImpl. getWithdraw
 * yields a WithdrawBean for newDatas, and getUserWithDraw yields a GoldBean for onSuccess. Both
 * calls share showLoadFailMsg for errors. No state is kept, so the order of calls is left to the
 * presenter.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.WithdrawBean;
import com.weldeza.tasklibrary.mvp.home.present.IWithDrawPresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class WithDrawModel {
    public void getWithdraw(String params, final IWithDrawPresentImpl listener) {
        HttpData.getInstance().getWithdraw(params, new Observer<WithdrawBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(WithdrawBean bean) {
                listener.newDatas(bean);
            }
        });
    }

    /**
     * The two endpoint names differ only in case and the User prefix, and this one returns a
     * GoldBean rather than a WithdrawBean.
     */
    public void getUserWithDraw(String params, final IWithDrawPresentImpl listener) {
        HttpData.getInstance().getUserWithDraw(params, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(GoldBean bean) {
                listener.onSuccess(bean);
            }
        });
    }

}
