/*
 * Contract WaterClockImpl calls: progress show and hide, CardDetailBean data through newDatas, a
 * GoldBean reply, and failures; that presenter hides progress before each delivery.
 */
package com.weldeza.tasklibrary.mvp.task.view;

import com.weldeza.tasklibrary.bean.CardDetailBean;
import com.weldeza.tasklibrary.bean.GoldBean;

public interface WaterClockView {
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
    void newDatas(CardDetailBean bean);

    void onSuccess(GoldBean gold);

    /**
     * 加載失敗顯示信息
     */
    void showLoadFailMsg(Throwable Throwable);
}
