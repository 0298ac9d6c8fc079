/*
 * Callback contract with separate methods for RedDrawBean, BaseBean and RedDrawDetailBean replies,
 * plus one failure method shared by every request.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.RedDrawBean;
import com.weldeza.tasklibrary.bean.RedDrawDetailBean;

public interface IReaDrawPresentImpl {


    void newDatas(RedDrawBean bean);

    void onSuccess(BaseBean bean);

    void onSuccess1(RedDrawDetailBean bean);

    void showLoadFailMsg(Throwable errMsg);

}
