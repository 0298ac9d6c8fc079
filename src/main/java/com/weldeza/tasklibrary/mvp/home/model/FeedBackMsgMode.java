/*
 * Fetches feedback messages through HttpData.getFeedBackMsg and hands the FeedBackMsgBean, or the
 * failure, to an OnLoadDataListListener.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.FeedBackMsgBean;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class FeedBackMsgMode {
    public void getFeedBackMsg(String params,final OnLoadDataListListener listener) {
        HttpData.getInstance().getFeedBackMsg(params, new Observer<FeedBackMsgBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onFailure(throwable);
            }

            // Each emitted bean is forwarded unchanged; nothing here inspects or stores it.
            @Override
            public void onNext(FeedBackMsgBean bean) {
                listener.onSuccess(bean);
            }
        });
    }



}
