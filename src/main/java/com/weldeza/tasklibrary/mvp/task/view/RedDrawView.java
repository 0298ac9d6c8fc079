/*
 * Contract RedDrawPresent calls: progress show and hide, RedDrawBean data through newDatas, a
 * BaseBean reply in onSuccess, a RedDrawDetailBean in onSuccess1, and failures, each followed by
 * hideProgress.
 */
package com.weldeza.tasklibrary.mvp.task.view;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.RedDrawBean;
import com.weldeza.tasklibrary.bean.RedDrawDetailBean;

public interface RedDrawView {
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
    void newDatas(RedDrawBean bean);

    void onSuccess(BaseBean gold);

    void onSuccess1(RedDrawDetailBean gold);

    /**
     * 加載失敗顯示信息
     */
    void showLoadFailMsg(Throwable Throwable);
}
