/*
 * Contract for a screen that loads its main data into newDatas and gets a second response through
 * onSuccess.
 */
package com.weldeza.tasklibrary.mvp.home.view;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.InviteBean;

public interface InvitationView {
    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

    void newDatas(InviteBean data);

    void onSuccess(BaseBean data);
}
