/*
 * Presenter for a FriendView backed by a FriendModel. getInviteWakeup and getMyFriend show
 * progress and start a model request with this object as the IFriendPresentImpl callback. Replies
 * reach the view through newDatas with a FriendBean, onSuccess with a BaseBean, or
 * showLoadFailMsg. Each callback forwards first and hides progress afterwards.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.FriendBean;
import com.weldeza.tasklibrary.mvp.task.model.FriendModel;
import com.weldeza.tasklibrary.mvp.task.view.FriendView;

public class FriendPresent implements IFriendPresentImpl {
    FriendView friendView;
    FriendModel friendModel;

    public FriendPresent(FriendView friendView) {
        this.friendView = friendView;
        this.friendModel = new FriendModel();
    }

    /**
     * The sign string is passed to the model untouched, and no null or empty check happens here.
     */
    public void getInviteWakeup(String friendSign) {
        friendView.showProgress();
        friendModel.getInviteWakeup(friendSign, this);
    }

    public void getMyFriend(String myfriendSign) {
        friendView.showProgress();
        friendModel.getMyFriend(myfriendSign, this);
    }


    @Override
    public void newDatas(FriendBean bean) {

        friendView.newDatas(bean);
        friendView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean bean) {

        friendView.onSuccess(bean);
        friendView.hideProgress();

    }

    @Override
    public void showLoadFailMsg(Throwable errMsg) {
        friendView.showLoadFailMsg(errMsg);
        friendView.hideProgress();
    }

}
