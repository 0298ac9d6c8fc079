/*
 * Loads the card data and sends the target-perfect request through HttpData, passing each result
 * to the card presenter. The CardBean goes to newDatas, the GoldBean goes to onSuccess, and an
 * error from either goes to showLoadFailMsg. The class has no fields, so its two calls do not
 * depend on each other.
 */
package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.bean.CardBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.mvp.task.present.ICardImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class CardModel {

    /**
     * The card bean is forwarded to newDatas when it arrives.
     */
    public void getHomeCard(String accessToken, final ICardImpl cardPresent) {
        HttpData.getInstance().getHomeCard(accessToken, new Observer<CardBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cardPresent.showLoadFailMsg(e);

            }

            @Override
            public void onNext(CardBean bean) {
                cardPresent.newDatas(bean);
            }
        });
    }

    /**
     * The string argument is passed to HttpData unchanged, in the position the other methods use
     * for the access token.
     */
    public void getTargetPerfect(String targetPerfect, final ICardImpl cardPresent) {
        HttpData.getInstance().getTargetPerfect(targetPerfect, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                cardPresent.showLoadFailMsg(e);

            }

            @Override
            public void onNext(GoldBean bean) {
                // The GoldBean reply is the only response this model sends to onSuccess.
                cardPresent.onSuccess(bean);
            }
        });
    }

}
