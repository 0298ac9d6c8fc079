/*
 * Supports a step challenge with two HttpData calls that both report to one
 * IWalkChallengePresentImpl. The WalkChallengeBean from getSteps goes to newDatas and the BaseBean
 * from the apply call goes to onSuccess. A failure in either goes to showLoadFailMsg. The model
 * holds nothing between calls.
 */
package com.weldeza.tasklibrary.mvp.home.model;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.WalkChallengeBean;
import com.weldeza.tasklibrary.mvp.home.present.IWalkChallengePresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class WalkChallengeModel {
    public void getIndex(String params, final IWalkChallengePresentImpl listener) {
        HttpData.getInstance().getSteps(params, new Observer<WalkChallengeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(WalkChallengeBean bean) {
                listener.newDatas(bean);
            }
        });
    }


    /**
     * getStpsApply is used as it is spelled on HttpData; the result is a plain BaseBean with no
     * challenge data.
     */
    public void getStpsApply(String params, final IWalkChallengePresentImpl listener) {
        HttpData.getInstance().getStpsApply(params, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {

                listener.showLoadFailMsg(throwable);
            }

            @Override
            public void onNext(BaseBean bean) {
                listener.onSuccess(bean);
            }
        });
    }
}
