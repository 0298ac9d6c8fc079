/*
 * Wraps four HttpData calls for the clock feature and reports every result to one
 * IDifferClockPresentImpl. That presenter tells the replies apart only by which of its methods is
 * invoked. Clock data goes to newDatas, and the sooner, replace and save-image replies go to
 * onSuccess, onSuccess1 and onSuccess2. A failure in any of the four ends in the same
 * showLoadFailMsg. The model holds no fields, so the calls can be issued in any order.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.DifferChangeBean;
import com.weldeza.tasklibrary.bean.DifferClockBean;
import com.weldeza.tasklibrary.bean.DifferSoonerBean;
import com.weldeza.tasklibrary.mvp.home.present.IDifferClockPresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class DifferClockModel {
    /**
     * The listener is the concrete presenter class rather than a callback interface, so results go
     * straight back into it.
     */
    public void getDifferClock(String params, final IDifferClockPresentImpl listener) {
        HttpData.getInstance().getDifferClock(params, new Observer<DifferClockBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(DifferClockBean bean) {
                listener.newDatas(bean);
            }
        });
    }
    public void getDifferSooner(String params, final IDifferClockPresentImpl listener) {
        HttpData.getInstance().getDifferSooner(params, new Observer<DifferSoonerBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(DifferSoonerBean bean) {
                listener.onSuccess(bean);
            }
        });
    }


    public void getDifferReplace(String params, final IDifferClockPresentImpl listener) {
        HttpData.getInstance().getDifferReplace(params, new Observer<DifferChangeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(DifferChangeBean bean) {
                listener.onSuccess1(bean);
            }
        });
    }

    /**
     * Only this call yields a plain BaseBean; the other three deliver their own bean types.
     */
    public void getDifferSaveImage(String params, final IDifferClockPresentImpl listener) {
        HttpData.getInstance().getDifferSaveImage(params, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(BaseBean bean) {
                listener.onSuccess2(bean);
            }
        });
    }
}
