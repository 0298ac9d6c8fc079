/*
 * Contract SportsPresent calls: progress show and hide, SportsBean data, two BaseBean replies in
 * onSuccess and onSuccess1, a GoldBean in onSuccess2, and failures, each followed by hideProgress.
 */
package com.weldeza.tasklibrary.mvp.task.view;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.SportsBean;

public interface SportsView {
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
    void newDatas(SportsBean bean);

    void onSuccess(BaseBean bean);

    void onSuccess1(BaseBean bean);

    void onSuccess2(GoldBean bean);

    /**
     * 加載失敗顯示信息
     */
    void showLoadFailMsg(Throwable Throwable);
}
