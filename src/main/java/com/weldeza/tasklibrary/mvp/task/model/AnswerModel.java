/*
 * Sends five network requests through the shared HttpData instance and routes each response to its
 * own callback on the answer presenter. Every method passes the access token and an anonymous
 * RxJava Observer, then returns at once. Later, onNext forwards the parsed bean, while onError
 * forwards the Throwable to showLoadFailMsg. onCompleted is empty, so the presenter learns an
 * outcome only through those two paths. The class has no fields, so its methods do not depend on
 * each other or on call order.
 */
package com.weldeza.tasklibrary.mvp.task.model;

import com.weldeza.tasklibrary.bean.AnswerBean;
import com.weldeza.tasklibrary.bean.AnswerResultBean;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.QuestionsBean;
import com.weldeza.tasklibrary.mvp.task.present.IAnswerPresentImpl;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import rx.Observer;

public class AnswerModel {

    /**
     * The answer data goes to newDatas.
     */
    public void getAnswer(String accessToken, final IAnswerPresentImpl answerPresent) {
        HttpData.getInstance().getAnswer(accessToken, new Observer<AnswerBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Under the Rx Observer contract onError ends the stream, so for a given request
                // the presenter gets either its success callback or showLoadFailMsg, not both.
                answerPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(AnswerBean bean) {
                answerPresent.newDatas(bean);
            }
        });
    }

    /**
     * The question list arrives as a QuestionsBean and goes to onSuccess.
     */
    public void getAnswerData(String accessToken, final IAnswerPresentImpl answerPresent) {
        HttpData.getInstance().getAnswerData(accessToken, new Observer<QuestionsBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                answerPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(QuestionsBean bean) {
                answerPresent.onSuccess(bean);
            }
        });
    }

    /**
     * The result bean goes to onSuccess1.
     */
    public void getAnswerResult(String accessToken, final IAnswerPresentImpl answerPresent) {
        HttpData.getInstance().getAnswerResult(accessToken, new Observer<AnswerResultBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                answerPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(AnswerResultBean answerResultBean) {
                answerPresent.onSuccess1(answerResultBean);
            }
        });
    }

    /**
     * The reward arrives as a GoldBean and goes to onSuccess2.
     */
    public void getAnswerReward(String accessToken, final IAnswerPresentImpl answerPresent) {
        HttpData.getInstance().getAnswerReward(accessToken, new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                answerPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(GoldBean goldBean) {
                answerPresent.onSuccess2(goldBean);
            }
        });
    }

    /**
     * The plain BaseBean reply goes to onSuccess3. Failures from all five requests share
     * showLoadFailMsg, so that callback alone does not say which request failed.
     */
    public void getAnswerPhysical(String accessToken, final IAnswerPresentImpl answerPresent) {
        HttpData.getInstance().getAnswerPhysical(accessToken, new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                answerPresent.showLoadFailMsg(e);
            }

            @Override
            public void onNext(BaseBean baseBean) {
                answerPresent.onSuccess3(baseBean);
            }
        });
    }

}
