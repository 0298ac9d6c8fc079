/*
 * Submits feedback through HttpData.getFeedBack and relays the BaseBean reply, or the error, to
 * the caller's OnLoadDataListListener.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class FeedBackMode {
    /**
     * The listener is a raw OnLoadDataListListener, so the bean reaches onSuccess without a
     * compile-time type check.
     */
    public void getIndex(String params,final OnLoadDataListListener listener) {
        HttpData.getInstance().getFeedBack(params, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onFailure(throwable);
            }

            @Override
            public void onNext(BaseBean bean) {
                listener.onSuccess(bean);
            }
        });
    }



}
