/*
 * Callback contract that WaterClockModel reports into: a CardDetailBean reply, a GoldBean reply
 * and a shared failure method.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.CardDetailBean;
import com.weldeza.tasklibrary.bean.GoldBean;

public interface    IWaterClockImpl {

    void newDatas(CardDetailBean bean);

    void onSuccess(GoldBean bean);

    void showLoadFailMsg(Throwable errMsg);
}
