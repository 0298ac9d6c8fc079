/*
 * Callback contract implemented by LuckyDrawPresentImpl, with one method each for LuckyBean,
 * DialBeginBean and GoldBean replies plus a shared failure method.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.DialBeginBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.LuckyBean;

public interface ILuckyDrawPresentImpl {


    void newDatas(LuckyBean bean);

    void onSuccess(DialBeginBean bean);

    void onSuccess1(GoldBean bean);

    void showLoadFailMsg(Throwable errMsg);

}
