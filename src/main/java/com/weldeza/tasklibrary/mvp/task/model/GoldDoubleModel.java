/*
 * Sends two requests that each return a GoldBean and reports them through the generic
 * OnLoadDataListListener, not a specific presenter. Success calls onSuccess with the bean and
 * errors call onFailure. The listener is taken as a raw type, so any parameterised listener can be
 * passed in.
 */
package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class GoldDoubleModel {

    /**
     * The GoldBean reply goes to listener.onSuccess and any error goes to listener.onFailure.
     */
    public void getGoldDouble(String accessToken, final OnLoadDataListListener listener) {
        HttpData.getInstance().getGoldDouble(accessToken, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(GoldBean double_Bean) {
                listener.onSuccess(double_Bean);
            }
        });
    }

    /**
     * This uses the same callbacks as getGoldDouble, so a listener shared by both methods cannot
     * tell which request answered.
     */
    public void getSigninDouble(String accessToken, final OnLoadDataListListener listener) {
        HttpData.getInstance().getSigninDouble(accessToken, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailure(e);
            }

            @Override
            public void onNext(GoldBean double_Bean) {
                listener.onSuccess(double_Bean);
            }
        });
    }

}
