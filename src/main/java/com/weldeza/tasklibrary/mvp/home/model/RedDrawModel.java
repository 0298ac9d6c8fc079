/*
 * Covers a draw feature with four HttpData requests: three report to an IReaDrawPresentImpl and
 * one reports to a typed OnLoadDataListListener. On the presenter, the RedDrawBean goes to
 * newDatas, the join reply to onSuccess and the RedDrawDetailBean to onSuccess1. Every presenter
 * failure goes through showLoadFailMsg. getMyDaw instead uses onSuccess and onFailure on its own
 * listener, so it can serve a caller other than the presenter. No state is held between calls.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.MyDrawBean;
import com.weldeza.tasklibrary.bean.RedDrawBean;
import com.weldeza.tasklibrary.bean.RedDrawDetailBean;
import com.weldeza.tasklibrary.mvp.home.present.IReaDrawPresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class RedDrawModel {
    public void getRedDraw(String params, final IReaDrawPresentImpl listener) {
        HttpData.getInstance().getRedDraw(params, new Observer<RedDrawBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(RedDrawBean bean) {
                listener.newDatas(bean);
            }
        });
    }

    /**
     * Joining returns only a BaseBean, which reaches the presenter's onSuccess.
     */
    public void getRedDrawJoin(String params, final IReaDrawPresentImpl listener) {
        HttpData.getInstance().getRedDrawJoin(params, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(BaseBean bean) {
                listener.onSuccess(bean);
            }
        });
    }


    public void getRedDetail(String params, final IReaDrawPresentImpl listener) {
        HttpData.getInstance().getRedDetail(params, new Observer<RedDrawDetailBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(RedDrawDetailBean bean) {
                listener.onSuccess1(bean);
            }
        });
    }


    /**
     * The listener is typed with MyDrawBean, unlike the raw listeners elsewhere, so onSuccess
     * receives that type directly.
     */
    public void getMyDaw(String params,final OnLoadDataListListener<MyDrawBean> listener) {
        HttpData.getInstance().getMyDaw(params, new Observer<MyDrawBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                listener.onFailure(throwable);
            }

            @Override
            public void onNext(MyDrawBean bean) {
                listener.onSuccess(bean);
            }
        });
    }

}
