/*
 * Contract TaskPresentImpl calls: progress show and hide, ServiceBean home data through newDatas,
 * two GoldBean replies in onSuccess and onSuccess2, and load failures.
 */
package com.weldeza.tasklibrary.mvp.task.view;

import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.ServiceBean;

public interface TaskView {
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
    void newDatas(ServiceBean bean);

    void onSuccess(GoldBean gold);

    void onSuccess2(GoldBean gold);

    /**
     * 加載失敗顯示信息
     */
    void showLoadFailMsg(Throwable Throwable);
}
