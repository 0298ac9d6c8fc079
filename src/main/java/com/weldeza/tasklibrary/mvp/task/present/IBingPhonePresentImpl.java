/*
 * Callback contract for BingPhonePresentImpl, with two BaseBean reply methods and a shared failure
 * method.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.BaseBean;

public interface IBingPhonePresentImpl {


    void newDatas(BaseBean bean);

    void onSuccess(BaseBean bean);

    void showLoadFailMsg(Throwable errMsg);

}
