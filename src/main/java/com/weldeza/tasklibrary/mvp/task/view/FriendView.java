/*
 * Contract a presenter drives: progress show and hide, FriendBean data through newDatas, a
 * BaseBean success reply, and load failures as a Throwable.
 */
package com.weldeza.tasklibrary.mvp.task.view;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.FriendBean;

public interface FriendView {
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
    void newDatas(FriendBean bean);

    void onSuccess(BaseBean bean);

    /**
     * 加載失敗顯示信息
     */
    void showLoadFailMsg(Throwable Throwable);
}
