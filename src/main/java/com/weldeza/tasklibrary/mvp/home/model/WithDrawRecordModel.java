/*
 * Fetches the withdrawal history as a WithDrawRecordBean from HttpData.getWithDrawRecord and
 * passes it, or the failure, to an OnLoadDataListListener.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.WithDrawRecordBean;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class WithDrawRecordModel {
    /**
     * The params string goes to HttpData as given; this method adds nothing to it.
     */
    public void getWithDrawRecord(String params, final OnLoadDataListListener listener) {
        HttpData.getInstance().getWithDrawRecord(params, new Observer<WithDrawRecordBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onFailure(throwable);
            }

            @Override
            public void onNext(WithDrawRecordBean bean) {
                listener.onSuccess(bean);
            }
        });
    }

}
