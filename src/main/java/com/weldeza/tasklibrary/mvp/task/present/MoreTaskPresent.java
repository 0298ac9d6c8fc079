/*
 * Presenter connecting a MoreTaskView to a MoreTaskModel. index, getMoreTaskDetail and
 * getUpdateTask show progress and start a model request with this object as the
 * IMoreTaskpRresentImpl callback. The MoreTaskBean, the two BaseBean replies and any error are
 * forwarded to view methods of the same name before progress is hidden.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.MoreTaskBean;
import com.weldeza.tasklibrary.mvp.task.model.MoreTaskModel;
import com.weldeza.tasklibrary.mvp.task.view.MoreTaskView;

public class MoreTaskPresent implements IMoreTaskpRresentImpl {
    MoreTaskView moreTaskView;
    MoreTaskModel moreTaskModel;

    public MoreTaskPresent(MoreTaskView moreTaskView) {
        this.moreTaskView = moreTaskView;
        this.moreTaskModel = new MoreTaskModel();
    }

    @Override
    public void newDatas(MoreTaskBean bean) {

        moreTaskView.newDatas(bean);
        moreTaskView.hideProgress();
    }

    /**
     * onSuccess and onSuccess1 both carry a BaseBean, so the view relies on which method fires to
     * know what the reply means.
     */
    @Override
    public void onSuccess(BaseBean bean) {

        moreTaskView.onSuccess(bean);
        moreTaskView.hideProgress();
    }

    @Override
    public void onSuccess1(BaseBean bean) {

        moreTaskView.onSuccess1(bean);
        moreTaskView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {

        moreTaskView.showLoadFailMsg(e);
        moreTaskView.hideProgress();
    }

    /**
     * index is the public entry for the model's getMoreTask request and passes the task sign
     * unchanged.
     */
    public void index(String taskSign) {
        moreTaskView.showProgress();
        moreTaskModel.getMoreTask(taskSign, this);
    }

    public void getMoreTaskDetail(String taskSign) {

        moreTaskView.showProgress();
        moreTaskModel.getMoreTaskDetail(taskSign, this);

    }

    public void getUpdateTask(String options) {

        moreTaskView.showProgress();
        moreTaskModel.getUpdateTask(options, this);
    }
}
