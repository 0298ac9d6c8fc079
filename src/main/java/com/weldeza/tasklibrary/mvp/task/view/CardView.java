/*
 * Contract a presenter drives: progress show and hide, CardBean data through newDatas, a GoldBean
 * success reply, and load failures as a Throwable.
 */
package com.weldeza.tasklibrary.mvp.task.view;

import com.weldeza.tasklibrary.bean.CardBean;
import com.weldeza.tasklibrary.bean.GoldBean;

public interface CardView {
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
    void newDatas(CardBean bean);

    void onSuccess(GoldBean bean);

    /**
     * 加載失敗顯示信息
     */
    void showLoadFailMsg(Throwable Throwable);
}
