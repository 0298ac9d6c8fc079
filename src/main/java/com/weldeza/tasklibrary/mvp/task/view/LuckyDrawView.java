/*
 * Contract a presenter drives: progress show and hide, LuckyBean data through newDatas, a
 * DialBeginBean reply in onSuccess, a GoldBean reply in onSuccess1, and load failures.
 */
package com.weldeza.tasklibrary.mvp.task.view;

import com.weldeza.tasklibrary.bean.DialBeginBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.LuckyBean;

public interface LuckyDrawView {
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
    void newDatas(LuckyBean bean);

    void onSuccess(DialBeginBean gold);

    void onSuccess1(GoldBean gold);

    /**
     * 加載失敗顯示信息
     */
    void showLoadFailMsg(Throwable Throwable);
}
