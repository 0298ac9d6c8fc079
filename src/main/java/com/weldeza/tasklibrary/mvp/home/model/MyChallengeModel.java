/*
 * Fetches a MyChallengeBean through HttpData.getMySteps, an endpoint named differently from the
 * method, and passes the result or the failure to an OnLoadDataListListener.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.MyChallengeBean;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class MyChallengeModel {
    /**
     * The method is named getIndex like the ones in other models, so callers tell it apart only by
     * the model class.
     */
    public void getIndex(String params,final OnLoadDataListListener listener) {
        HttpData.getInstance().getMySteps(params, new Observer<MyChallengeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onFailure(throwable);
            }

            @Override
            public void onNext(MyChallengeBean bean) {
                listener.onSuccess(bean);
            }
        });
    }



}
