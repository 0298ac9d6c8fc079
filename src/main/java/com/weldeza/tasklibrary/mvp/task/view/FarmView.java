/*
 * Contract a presenter drives: progress show and hide, FarmBean data through newDatas, two
 * GoldBean and two BaseBean success callbacks told apart only by method name, and load failures.
 */
package com.weldeza.tasklibrary.mvp.task.view;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.FarmBean;
import com.weldeza.tasklibrary.bean.GoldBean;

public interface FarmView {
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
    void newDatas(FarmBean bean);

    void onSuccess(GoldBean bean);

    void onSuccess1(GoldBean bean);

    void onSuccess2(BaseBean bean);

    void onSuccess3(BaseBean bean);

    /**
     * 加載失敗顯示信息
     */
    void showLoadFailMsg(Throwable Throwable);
}
