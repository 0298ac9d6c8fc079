/*
 * Contract for a screen that gets its main data through newDatas and a GoldBean response through
 * onSuccess.
 */
package com.weldeza.tasklibrary.mvp.home.view;

import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.WithdrawBean;

public interface WithDrawView {
    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

    void newDatas(WithdrawBean data);

    void onSuccess(GoldBean data);
}
