/*
 * Loads a MeBean from HttpData.getMeIndex and forwards it, or the error, to an
 * OnLoadDataListListener; nothing is cached between calls.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.MeBean;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class MeModel {
    public void getMeIndex(String params,final OnLoadDataListListener listener) {
        HttpData.getInstance().getMeIndex(params, new Observer<MeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                // An error produces only onFailure; under the Rx contract onSuccess does not
                // follow it.
                listener.onFailure(throwable);
            }

            @Override
            public void onNext(MeBean bean) {
                listener.onSuccess(bean);
            }
        });
    }



}
