/*
 * Callback contract implemented by CardPresentImpl: a CardBean reply, a GoldBean reply and a
 * shared failure method.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.CardBean;
import com.weldeza.tasklibrary.bean.GoldBean;

public interface ICardImpl {

    void newDatas(CardBean bean);

    void onSuccess(GoldBean bean);

    void showLoadFailMsg(Throwable errMsg);
}
