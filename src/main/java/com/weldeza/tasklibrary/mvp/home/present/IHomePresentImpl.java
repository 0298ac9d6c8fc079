/*
 * Callback contract that HomePresentImpl implements: newDatas takes a HomeBean, four success
 * methods take GoldBeans, onSuccess4 takes a BaseBean, and showLoadFailMsg handles errors.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.HomeBean;

public interface IHomePresentImpl {
    void newDatas(HomeBean bean);
    void onSuccess(GoldBean bean);
    void onSuccess1(GoldBean bean);
    void onSuccess2(GoldBean bean);
    void onSuccess3(GoldBean bean);
    void onSuccess4(BaseBean bean);
    void showLoadFailMsg(Throwable e);
}
