/*
 * Handles the invitation flow with two HttpData calls that report to one InvitationPresentImpl.
 * The InviteBean from getInviteRed goes to newDatas, and the withdrawal reply goes to onSuccess. A
 * failure in either ends in showLoadFailMsg. The model keeps no state, so the two calls can run in
 * either order.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.InviteBean;
import com.weldeza.tasklibrary.mvp.home.present.InvitationPresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class InvitationModel {

    public void getInviteRed(String params, final InvitationPresentImpl invitationPresent) {
        HttpData.getInstance().getInviteRed(params, new Observer<InviteBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                invitationPresent.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(InviteBean bean) {
                invitationPresent.newDatas(bean);
            }
        });
    }


    /**
     * The withdrawal result is a BaseBean, not an InviteBean, so it comes back through onSuccess
     * instead of newDatas.
     */
    public void getInvitationWithdraw(String params, final InvitationPresentImpl invitationPresent) {
        HttpData.getInstance().getInvitationWithdraw(params, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                invitationPresent.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(BaseBean bean) {
                invitationPresent.onSuccess(bean);
            }
        });
    }

}
