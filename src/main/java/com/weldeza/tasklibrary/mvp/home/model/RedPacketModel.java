/*
 * Requests a red packet through HttpData.getRedPacket and reports the GoldBean, or the error, to
 * an OnLoadDataListListener typed for GoldBean.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class RedPacketModel {
    public void getRedPacket(String params, final OnLoadDataListListener<GoldBean> listener) {
        HttpData.getInstance().getRedPacket(params, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            // Failures reach onFailure as the original Throwable, without being wrapped or
            // translated first.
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
