/*
 * Contract for a screen that its presenter drives: progress toggles, error reporting, and one
 * numbered success method per response type, so each request's result lands in its own handler.
 */
package com.weldeza.tasklibrary.mvp.home.view;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.DifferChangeBean;
import com.weldeza.tasklibrary.bean.DifferClockBean;
import com.weldeza.tasklibrary.bean.DifferSoonerBean;

public interface DifferClockView {
    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

    void newDatas(DifferClockBean data);

    void onSuccess(DifferSoonerBean data);

    void onSuccess1(DifferChangeBean data);

    void onSuccess2(BaseBean data);
}
