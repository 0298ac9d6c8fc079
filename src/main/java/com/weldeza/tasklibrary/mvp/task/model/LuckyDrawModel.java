/*
 * Sends three draw-related requests through HttpData and routes each reply to the lucky-draw
 * presenter by type. The LuckyBean goes to newDatas, the DialBeginBean to onSuccess, and the
 * GoldBean to onSuccess1. An error from any of the three goes to showLoadFailMsg, and onCompleted
 * is ignored. The class has no fields, so the calls do not depend on one another.
 */
package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.bean.DialBeginBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.LuckyBean;
import com.weldeza.tasklibrary.mvp.task.present.ILuckyDrawPresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class LuckyDrawModel {

    /**
     * The LuckyBean reply is forwarded to newDatas.
     */
    public void getLucky(String accessToken, final ILuckyDrawPresentImpl drawPresent) {
        HttpData.getInstance().getLucky(accessToken, new Observer<LuckyBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                drawPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(LuckyBean bean) {
                drawPresent.newDatas(bean);
            }
        });
    }

    /**
     * The DialBeginBean reply is forwarded to onSuccess.
     */
    public void getLuckyData(String accessToken, final ILuckyDrawPresentImpl drawPresent) {
        HttpData.getInstance().getLuckyData(accessToken, new Observer<DialBeginBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                drawPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(DialBeginBean bean) {
                drawPresent.onSuccess(bean);
            }
        });
    }

    /**
     * The extra reward arrives as a GoldBean and goes to onSuccess1.
     */
    public void getLuckyExtra(String accessToken, final ILuckyDrawPresentImpl drawPresent) {
        HttpData.getInstance().getLuckyExtra(accessToken, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                drawPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean bean) {
                drawPresent.onSuccess1(bean);
            }
        });
    }

}
