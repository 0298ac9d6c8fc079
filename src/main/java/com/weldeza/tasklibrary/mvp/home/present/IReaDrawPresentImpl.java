/*
 * Callback contract with one method for each result type (RedDrawBean, BaseBean and
 * RedDrawDetailBean) plus showLoadFailMsg for errors.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.RedDrawBean;
import com.weldeza.tasklibrary.bean.RedDrawDetailBean;

public interface IReaDrawPresentImpl {
    void newDatas(RedDrawBean bean);
    void onSuccess(BaseBean bean);
    void onSuccess1(RedDrawDetailBean bean);
    void showLoadFailMsg(Throwable e);
}
