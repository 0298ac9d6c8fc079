/*
 * Contract for a screen that shows progress, errors and its main data. Four numbered success
 * methods all take GoldBean, so only the method called tells the implementer which request
 * answered.
 */
package com.weldeza.tasklibrary.mvp.home.view;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.HomeBean;

public interface HomeView {
    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

    void newDatas(HomeBean data);

    void onSuccess(GoldBean data);

    void onSuccess1(GoldBean data);

    void onSuccess2(GoldBean data);

    void onSuccess3(GoldBean data);

    void onSuccess4(BaseBean data);
}
