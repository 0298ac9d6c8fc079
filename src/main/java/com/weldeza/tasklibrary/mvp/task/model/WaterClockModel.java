/*
 * Forwards two HttpData requests to an IWaterClockImpl listener through anonymous rx Observers and
 * keeps no state of its own. Detail results go to newDatas, clock results go to onSuccess, and
 * either request's error goes to the shared showLoadFailMsg. Completion is ignored, so the
 * listener hears only from onNext and onError.
 */
package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.bean.CardDetailBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.mvp.task.present.IWaterClockImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class WaterClockModel {


    public void getTargetDetail(String mOptions, final IWaterClockImpl listener) {
        HttpData.getInstance().getTargetDetail(mOptions, new Observer<CardDetailBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(CardDetailBean bean) {
                listener.newDatas(bean);
            }
        });
    }


    /**
     * A failure here reaches the same showLoadFailMsg as a failed detail load, so the listener
     * cannot tell from the callback which request failed.
     */
    public void getTargetClock(String mOptions, final IWaterClockImpl listener) {
        HttpData.getInstance().getTargetClock(mOptions, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean bean) {
                listener.onSuccess(bean);
            }
        });
    }
}
