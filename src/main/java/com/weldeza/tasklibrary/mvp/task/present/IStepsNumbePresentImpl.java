/*
 * Callback contract with separate methods for StepsNumberBean, BaseBean and StepsAwardBean
 * replies, and one failure method shared by every request.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.StepsAwardBean;
import com.weldeza.tasklibrary.bean.StepsNumberBean;

public interface    IStepsNumbePresentImpl {


    void newDatas(StepsNumberBean bean);

    void onSuccess(BaseBean bean);

    void onSuccess1(StepsAwardBean detailBean);

    void showLoadFailMsg(Throwable errMsg);

}
