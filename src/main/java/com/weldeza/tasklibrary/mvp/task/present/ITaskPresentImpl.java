/*
 * Callback contract that TaskMode reports into: newDatas for the task data and two GoldBean
 * methods told apart only by name.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.ServiceBean;

public interface    ITaskPresentImpl {


    void newDatas(ServiceBean bean);

    void onSuccess(GoldBean bean);

    void onSuccess2(GoldBean bean);

    void showLoadFailMsg(Throwable errMsg);

}
