/*
 * Contract a presenter drives: progress show and hide, BaseBean replies through newDatas or
 * onSuccess, and failures as a Throwable.
 */
package com.weldeza.tasklibrary.mvp.task.view;

import com.weldeza.tasklibrary.bean.BaseBean;

public interface BingPhoneView {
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
    void newDatas(BaseBean bean);

    void onSuccess(BaseBean bean);


    /**
     * 加載失敗顯示信息
     */
    void showLoadFailMsg(Throwable Throwable);
}
