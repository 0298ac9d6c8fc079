/*
 * Callback contract implemented by FriendPresent: a FriendBean reply, a BaseBean reply and a
 * shared failure method.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.FriendBean;

public interface IFriendPresentImpl {


    void newDatas(FriendBean bean);

    void onSuccess(BaseBean bean);

    void showLoadFailMsg(Throwable errMsg);

}
