/*
 * Runs invitation requests through one InvitationModel for an InvitationView, passing this
 * presenter as the InvitationPresentImpl callback target. Each request shows progress first. Each
 * callback forwards the InviteBean, the BaseBean or the error to the view, then hides progress.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.InviteBean;
import com.weldeza.tasklibrary.mvp.home.model.InvitationModel;
import com.weldeza.tasklibrary.mvp.home.view.InvitationView;

public class InvitationPresent implements InvitationPresentImpl {
    InvitationView invitationView;
    InvitationModel invitationModel;
    public InvitationPresent(InvitationView invitationView) {
        this.invitationView=invitationView;
        invitationModel=new InvitationModel();
    }

    @Override
    public void newDatas(InviteBean bean) {
        invitationView.newDatas(bean);
        invitationView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        invitationView.onSuccess(bean);
        invitationView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        invitationView.showLoadFailMsg(e);
        invitationView.hideProgress();
    }

    /**
     * getInviteRed and getInvitationWithdraw share one view and one indicator, and the presenter
     * keeps no record of which call is pending.
     */
    public void getInviteRed(String params){
        invitationView.showProgress();
        invitationModel.getInviteRed(params, this);
    }
    public void getInvitationWithdraw(String params){
        invitationView.showProgress();
        invitationModel.getInvitationWithdraw(params, this);
    }
}
