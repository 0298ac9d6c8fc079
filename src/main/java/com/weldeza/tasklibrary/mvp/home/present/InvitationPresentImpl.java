/*
 * Callback contract that InvitationPresent implements: an InviteBean result, a BaseBean result, or
 * an error.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.InviteBean;

public interface InvitationPresentImpl {
    void newDatas(InviteBean bean);
    void onSuccess(BaseBean bean);
    void showLoadFailMsg(Throwable e);
}
