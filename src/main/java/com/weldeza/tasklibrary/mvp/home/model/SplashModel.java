/*
 * Sends the getSplash request through HttpData and passes the ActivateBean reply, or the failure,
 * to an OnLoadDataListListener.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.ActivateBean;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class SplashModel {
    /**
     * The method is named login, yet it calls getSplash and yields an ActivateBean; the params
     * string is passed on unchanged.
     */
    public void login(String params,final OnLoadDataListListener listener) {
        HttpData.getInstance().getSplash(params, new Observer<ActivateBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onFailure(throwable);
            }

            @Override
            public void onNext(ActivateBean loginBean) {
                listener.onSuccess(loginBean);
            }
        });
    }



}
