/*
 * Contract a presenter drives: progress show and hide, MoreTaskBean data, two BaseBean success
 * replies told apart only by method name, and load failures.
 */
package com.weldeza.tasklibrary.mvp.task.view;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.MoreTaskBean;

public interface MoreTaskView {
    /**
     * 显示进度
     */
    void showProgress();

    /**
     * 隐藏进度
     */
    void hideProgress();

    /**
     * 加载数据
     *
     * @param bean
     */
    void newDatas(MoreTaskBean bean);

    void onSuccess(BaseBean bean);

    void onSuccess1(BaseBean bean);

    /**
     * 加載失敗顯示信息
     */
    void showLoadFailMsg(Throwable Throwable);
}
