/*
 * Wraps three HttpData requests so that each sends its single result or error to an
 * ITaskPresentImpl listener. Each method builds an anonymous rx Observer: onNext forwards the
 * parsed bean to a listener method chosen by the request, onError passes the Throwable to
 * showLoadFailMsg, and onCompleted does nothing. The class keeps no state, so one instance can
 * serve any number of calls.
 */
package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.TaskBean;
import com.weldeza.tasklibrary.mvp.task.present.ITaskPresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class TaskMode {


    /**
     * Task list results arrive through the listener's newDatas, apart from the two gold requests
     * below, which use onSuccess and onSuccess2.
     */
    public void getHomeData(String mOptions, final ITaskPresentImpl listener) {
        HttpData.getInstance().getTask(mOptions, new Observer<TaskBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(TaskBean taskBean) {
                listener.newDatas(taskBean);
            }
        });
    }

    /**
     * Clock results go to onSuccess while getTaskGather results go to onSuccess2, so the listener
     * tells the two GoldBean replies apart only by which method is called.
     */
    public void getClock(String taskId, final ITaskPresentImpl listener) {
        HttpData.getInstance().getClock(taskId, new Observer<GoldBean>() {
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

    public void getTaskGather(String taskId, final ITaskPresentImpl listener) {
        HttpData.getInstance().getTaskGather(taskId, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                listener.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean bean) {
                listener.onSuccess2(bean);
            }
        });
    }
}
