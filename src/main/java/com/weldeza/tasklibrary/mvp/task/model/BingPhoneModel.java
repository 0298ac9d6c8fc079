/*
 * Sends two phone-related requests through HttpData and routes each reply to the bind-phone
 * presenter. Both requests return a BaseBean, so the callback chosen is what tells them apart:
 * getCode uses onSuccess and getData uses newDatas. Errors from either request go to
 * showLoadFailMsg, and onCompleted is ignored.
 */
package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.mvp.task.present.IBingPhonePresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class BingPhoneModel {

    /**
     * The code request's reply is forwarded to onSuccess.
     */
    public void getCode(String accessToken, final IBingPhonePresentImpl bingPhonePresent) {
        HttpData.getInstance().getCode(accessToken, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                bingPhonePresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean bean) {
                bingPhonePresent.onSuccess(bean);
            }
        });
    }

    /**
     * This calls HttpData.getBingPhone and sends the reply to newDatas, not onSuccess.
     */
    public void getData(String accessToken, final IBingPhonePresentImpl bingPhonePresent) {
        HttpData.getInstance().getBingPhone(accessToken, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                bingPhonePresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean bean) {
                bingPhonePresent.newDatas(bean);
            }
        });
    }
}
