/*
 * Connects a TaskView to a TaskMode for three requests: the home data, clocking in and collecting
 * gold. Each request shows progress and passes the module string and this presenter to the model.
 * The model reports back through the callbacks, which forward to the view method of the same name
 * and then hide progress.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import android.content.Context;

import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.ServiceBean;
import com.weldeza.tasklibrary.mvp.task.model.TaskMode;
import com.weldeza.tasklibrary.mvp.task.view.TaskView;

public class TaskPresentImpl implements ITaskPresentImpl {
    TaskView taskView;
    TaskMode taskMode;
    Context context;

    public TaskPresentImpl(TaskView view, Context context) {
        this.taskView = view;
        taskMode = new TaskMode();
        this.context = context;
    }

    @Override
    public void newDatas(ServiceBean homeData) {
        taskView.newDatas(homeData);
        taskView.hideProgress();
    }

    @Override
    public void onSuccess(GoldBean gold) {
        taskView.onSuccess(gold);
        taskView.hideProgress();
    }

    /**
     * onSuccess and onSuccess2 both carry a GoldBean, so the view knows which reply it got only
     * from the method the model calls.
     */
    @Override
    public void onSuccess2(GoldBean gold) {
        taskView.onSuccess2(gold);
        taskView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        taskView.showLoadFailMsg(throwable);
        taskView.hideProgress();
    }

    /**
     * 首页
     */
    public void index(String module) {
        taskView.showProgress();
        taskMode.getHomeData(module, this);
    }

    /**
     * 打卡
     *
     * @param module
     */
    public void getClock(String module) {
        taskView.showProgress();
        taskMode.getClock(module, this);
    }

    /**
     * 领取金币
     *
     * @param module
     */
    public void getTaskGather(String module) {
        taskView.showProgress();
        taskMode.getTaskGather(module, this);
    }
}
