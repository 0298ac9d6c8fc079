/*
 * Sends an invite-code request through the HttpData singleton and turns the Rx callbacks into
 * calls on the caller's OnLoadDataListListener, so the caller never handles Rx types.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class AddCodeModel {
    /**
     * 邀请码
     */
    public void getIndex(String params,final OnLoadDataListListener listener) {
        HttpData.getInstance().getAddCode(params, new Observer<BaseBean>() {
            // Completion is ignored because, by the Rx contract, it arrives after onNext has
            // already passed the bean on.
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
