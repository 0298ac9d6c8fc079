/*
 * Sends two friend-related requests through HttpData and routes each reply to the friend
 * presenter. The friend list arrives as a FriendBean and goes to newDatas. The wake-up reply is a
 * plain BaseBean and goes to onSuccess. An error from either request goes to showLoadFailMsg, and
 * onCompleted is ignored.
 */
package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.FriendBean;
import com.weldeza.tasklibrary.mvp.task.present.IFriendPresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class FriendModel {

    /**
     * The wake-up reply is forwarded to onSuccess.
     */
    public void getInviteWakeup(String accessToken, final IFriendPresentImpl friendPresent) {
        HttpData.getInstance().getInviteWakeup(accessToken, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                friendPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean bean) {
                friendPresent.onSuccess(bean);
            }
        });
    }

    /**
     * The friend list is forwarded to newDatas.
     */
    public void getMyFriend(String accessToken, final IFriendPresentImpl friendPresent) {
        HttpData.getInstance().getMyFriend(accessToken, new Observer<FriendBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                friendPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(FriendBean bean) {
                friendPresent.newDatas(bean);
            }
        });
    }


}
