/*
 * Callback contract implemented by MoreTaskPresent. onSuccess and onSuccess1 both take a BaseBean
 * and differ only by name.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.MoreTaskBean;

public interface IMoreTaskpRresentImpl {


    void newDatas(MoreTaskBean bean);

    void onSuccess(BaseBean bean);

    void onSuccess1(BaseBean bean);

    void showLoadFailMsg(Throwable errMsg);

}
