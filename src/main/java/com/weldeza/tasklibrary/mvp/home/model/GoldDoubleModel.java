/*
 * Requests two kinds of doubled reward, a gold double and a sign-in double, through separate
 * HttpData calls that both yield a GoldBean. Both calls report to the same OnLoadDataListListener
 * methods, so the callback alone does not show which request produced a result. A caller that
 * issues both with one listener must track which request it sent.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class GoldDoubleModel {
    public void getGoldDouble(String params, final OnLoadDataListListener listener) {
        HttpData.getInstance().getGoldDouble(params, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onFailure(throwable);
            }

            @Override
            public void onNext(GoldBean bean) {
                listener.onSuccess(bean);
            }
        });
    }
    /**
     * Differs from getGoldDouble only in the HttpData endpoint it calls.
     */
    public void getSigninDouble(String params, final OnLoadDataListListener listener) {
        HttpData.getInstance().getSigninDouble(params, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onFailure(throwable);
            }

            @Override
            public void onNext(GoldBean bean) {
                listener.onSuccess(bean);
            }
        });
    }

}
