/*
 * Sends four sports-related requests through HttpData and routes each reply to the sports
 * presenter. The SportsBean goes to newDatas. The two BaseBean replies go to different callbacks:
 * the sex update to onSuccess and the apply reply to onSuccess1. The gather GoldBean goes to
 * onSuccess2. An error from any request goes to showLoadFailMsg, and onCompleted is ignored.
 */
package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.SportsBean;
import com.weldeza.tasklibrary.mvp.task.present.SportsPresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class SportsModel {

    /**
     * The SportsBean reply is forwarded to newDatas.
     */
    public void getSports(String accessToken, final SportsPresentImpl sportsPresent) {
        HttpData.getInstance().getSports(accessToken, new Observer<SportsBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                sportsPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(SportsBean bean) {
                sportsPresent.newDatas(bean);
            }
        });
    }

    /**
     * The sex-update reply goes to onSuccess.
     */
    public void getUpdateSex(String accessToken, final SportsPresentImpl sportsPresent) {
        HttpData.getInstance().getUpdateSex(accessToken, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                sportsPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean bean) {
                sportsPresent.onSuccess(bean);
            }
        });
    }

    /**
     * The apply reply is also a BaseBean, so it goes to onSuccess1 to keep it apart from the
     * sex-update reply.
     */
    public void getSportsApply(String accessToken, final SportsPresentImpl sportsPresent) {
        HttpData.getInstance().getSportsApply(accessToken, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                sportsPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean bean) {
                sportsPresent.onSuccess1(bean);
            }
        });
    }

    /**
     * The gather reward arrives as a GoldBean and goes to onSuccess2.
     */
    public void getSportsGather(String accessToken, final SportsPresentImpl sportsPresent) {
        HttpData.getInstance().getSportsGather(accessToken, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                sportsPresent.showLoadFailMsg(e);

            }

            @Override
            public void onNext(GoldBean bean) {
                sportsPresent.onSuccess2(bean);
            }
        });
    }

}
