/*
 * Callback contract that DifferClockPresentImpl implements: one success method for each result
 * bean type, plus showLoadFailMsg for errors.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.DifferChangeBean;
import com.weldeza.tasklibrary.bean.DifferClockBean;
import com.weldeza.tasklibrary.bean.DifferSoonerBean;

public interface IDifferClockPresentImpl {
    void newDatas(DifferClockBean bean);
    void onSuccess(DifferSoonerBean bean);
    void onSuccess1(DifferChangeBean bean);
    void onSuccess2(BaseBean bean);
    void showLoadFailMsg(Throwable e);
}
