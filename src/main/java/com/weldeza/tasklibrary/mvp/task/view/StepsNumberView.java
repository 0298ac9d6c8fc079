/*
 * Contract StepsNumbePresentImpl calls: progress show and hide, StepsNumberBean data, a BaseBean
 * reply in onSuccess, and failures; onSuccess2 receives the StepsAwardBean that the presenter gets
 * in its own onSuccess1.
 */
package com.weldeza.tasklibrary.mvp.task.view;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.StepsAwardBean;
import com.weldeza.tasklibrary.bean.StepsNumberBean;

public interface StepsNumberView {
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
    void newDatas(StepsNumberBean bean);

    void onSuccess(BaseBean gold);

    void onSuccess2(StepsAwardBean gold);

    /**
     * 加載失敗顯示信息
     */
    void showLoadFailMsg(Throwable Throwable);
}
