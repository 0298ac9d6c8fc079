/*
 * Sends four draw-related requests through HttpData. Three of them report to the red-draw
 * presenter: the RedDrawBean goes to newDatas, the join reply to onSuccess, and the detail to
 * onSuccess1, with errors going to showLoadFailMsg. The fourth, getMyDaw, reports instead to a
 * typed OnLoadDataListListener through onSuccess and onFailure, so a caller other than that
 * presenter can use it. onCompleted is ignored in all four.
 */
package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.MyDrawBean;
import com.weldeza.tasklibrary.bean.RedDrawBean;
import com.weldeza.tasklibrary.bean.RedDrawDetailBean;
import com.weldeza.tasklibrary.mvp.task.present.IReaDrawPresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class RedDrawModel {

    /**
     * The RedDrawBean reply is forwarded to newDatas.
     */
    public void getRedDraw(String accessToken, final IReaDrawPresentImpl drawPresentImpl) {
        HttpData.getInstance().getRedDraw(accessToken, new Observer<RedDrawBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                drawPresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(RedDrawBean bean) {
                drawPresentImpl.newDatas(bean);
            }
        });
    }

    /**
     * The join reply is a plain BaseBean and goes to onSuccess.
     */
    public void getRedDrawJoin(String accessToken, final IReaDrawPresentImpl drawPresentImpl) {
        HttpData.getInstance().getRedDrawJoin(accessToken, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                drawPresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean bean) {
                drawPresentImpl.onSuccess(bean);
            }
        });
    }

    /**
     * The detail reply arrives as a RedDrawDetailBean and goes to onSuccess1.
     */
    public void getRedDetail(String accessToken, final IReaDrawPresentImpl drawPresentImpl) {
        HttpData.getInstance().getRedDetail(accessToken, new Observer<RedDrawDetailBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                drawPresentImpl.showLoadFailMsg(e);
            }

            @Override
            public void onNext(RedDrawDetailBean bean) {
                drawPresentImpl.onSuccess1(bean);
            }
        });
    }


    /**
     * The listener is typed to MyDrawBean, so only a listener for that bean type can be passed,
     * unlike the raw listener used in GoldDoubleModel.
     */
    public void getMyDaw(String accessToken, final OnLoadDataListListener<MyDrawBean> listener) {
        HttpData.getInstance().getMyDaw(accessToken, new Observer<MyDrawBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Failure goes to onFailure, not showLoadFailMsg, because this method reports to
                // the listener rather than to the presenter.
                listener.onFailure(e);
            }

            @Override
            public void onNext(MyDrawBean myDrawBean) {
                listener.onSuccess(myDrawBean);
            }
        });
    }

}
