/*
 * Binds an Alipay account by passing the params string to HttpData.getBindAli and relaying the
 * outcome to an OnLoadDataListListener: a BaseBean goes to onSuccess and a Throwable goes to
 * onFailure.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class AlipayAccountModel {
    /**
     * 绑定支付宝
     */
    public void getBindAli(String params,final OnLoadDataListListener listener) {
        HttpData.getInstance().getBindAli(params, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            // After an error Rx sends no further onNext, so onFailure is the only callback the
            // listener gets.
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
