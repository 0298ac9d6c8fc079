/*
 * Callback contract implemented by FarmPresentImpl. The paired GoldBean and BaseBean methods have
 * identical parameter types, so the method called, not the type, distinguishes the replies.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.FarmBean;
import com.weldeza.tasklibrary.bean.GoldBean;

public interface    IFarmPresentImpl {


    void newDatas(FarmBean bean);

    void onSuccess(GoldBean bean);

    void onSuccess1(GoldBean bean);

    void onSuccess2(BaseBean bean);

    void onSuccess3(BaseBean bean);

    void showLoadFailMsg(Throwable errMsg);

}
