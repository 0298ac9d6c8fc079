/*
 * Sends three task requests through HttpData and routes each reply to the more-task presenter.
 * Each method passes the access token and an anonymous Observer, then returns at once. The
 * MoreTaskBean list goes to newDatas. The two BaseBean replies are kept apart by callback: the
 * detail reply goes to onSuccess and the update reply goes to onSuccess1. Errors all go to
 * showLoadFailMsg.
 */
package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.MoreTaskBean;
import com.weldeza.tasklibrary.mvp.task.present.IMoreTaskpRresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class MoreTaskModel {

    /**
     * The task list reply is forwarded to newDatas.
     */
    public void getMoreTask(String accessToken, final IMoreTaskpRresentImpl moreTaskpRresent) {
        HttpData.getInstance().getMoreTask(accessToken, new Observer<MoreTaskBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                moreTaskpRresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(MoreTaskBean moreTaskBean) {
                moreTaskpRresent.newDatas(moreTaskBean);
            }
        });
    }

    /**
     * The detail reply is a plain BaseBean, despite its parameter name, and goes to onSuccess.
     */
    public void getMoreTaskDetail(String accessToken, final IMoreTaskpRresentImpl moreTaskpRresent) {
        HttpData.getInstance().getMoreTaskDetail(accessToken, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                moreTaskpRresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean moreTaskBean) {
                moreTaskpRresent.onSuccess(moreTaskBean);
            }
        });
    }

    /**
     * The update reply goes to onSuccess1, which keeps it apart from the detail reply that has the
     * same type.
     */
    public void getUpdateTask(String accessToken, final IMoreTaskpRresentImpl moreTaskpRresent) {
        HttpData.getInstance().getUpdateTask(accessToken, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                moreTaskpRresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean moreTaskBean) {
                moreTaskpRresent.onSuccess1(moreTaskBean);
            }
        });
    }

}
