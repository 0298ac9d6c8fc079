/*
 * Callback contract that WithDrawPresentImpl implements: a WithdrawBean result, a GoldBean result,
 * or an error.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.WithdrawBean;

public interface IWithDrawPresentImpl {
    void newDatas(WithdrawBean bean);
    void onSuccess(GoldBean bean);
    void showLoadFailMsg(Throwable e);
}
