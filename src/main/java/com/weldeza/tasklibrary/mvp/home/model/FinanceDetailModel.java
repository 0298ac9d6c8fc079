/*
 * Loads bill details from HttpData.getAccountDetails and reports a FinanceDetailBean or a
 * Throwable to the given OnLoadDataListListener; the model keeps no fields.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.FinanceDetailBean;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class FinanceDetailModel {
    /**
     * 账单详情
     */
    public void getAccountDetails(String params, final OnLoadDataListListener listener) {
        HttpData.getInstance().getAccountDetails(params, new Observer<FinanceDetailBean>() {
            @Override
            public void onCompleted() {
            }

            // Errors reach the listener only through onFailure, and nothing here retries, so a
            // failed load stays failed until the caller calls again.
            @Override
            public void onError(Throwable throwable) {
                listener.onFailure(throwable);
            }

            @Override
            public void onNext(FinanceDetailBean bean) {
                listener.onSuccess(bean);
            }
        });
    }



}
