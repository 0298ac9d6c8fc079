/*
 * Presenter between an AnswerView and an AnswerModel. Each get method shows the view's progress
 * indicator and then hands its options string to the model, passing this presenter as the
 * callback. Results come back through the IAnswerPresentImpl methods. Each of these passes the
 * bean or Throwable to the view method of the same name and then hides progress. The model is
 * created per presenter, and the view is held for the presenter's lifetime.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import android.content.Context;

import com.weldeza.tasklibrary.bean.AnswerBean;
import com.weldeza.tasklibrary.bean.AnswerResultBean;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.QuestionsBean;
import com.weldeza.tasklibrary.mvp.task.model.AnswerModel;
import com.weldeza.tasklibrary.mvp.task.view.AnswerView;

public class AnswerPresentImpl implements IAnswerPresentImpl {
    AnswerView answerView;
    AnswerModel answerModel;
    Context context;

    public AnswerPresentImpl(AnswerView answerView, Context context) {
        this.answerView = answerView;
        this.answerModel = new AnswerModel();
        this.context = context;
    }

    @Override
    public void newDatas(AnswerBean bean) {

        answerView.newDatas(bean);
        answerView.hideProgress();
    }

    @Override
    public void onSuccess(QuestionsBean bean) {

        answerView.onSuccess(bean);
        answerView.hideProgress();
    }

    @Override
    public void onSuccess1(AnswerResultBean bean) {

        answerView.onSuccess1(bean);
        answerView.hideProgress();
    }

    @Override
    public void onSuccess2(GoldBean bean) {

        answerView.onSuccess2(bean);
        answerView.hideProgress();

    }

    @Override
    public void onSuccess3(BaseBean bean) {

        answerView.onSuccess3(bean);
        answerView.hideProgress();

    }

    /**
     * Every request shares this one error path, so the view receives the Throwable without knowing
     * which get call failed.
     */
    @Override
    public void showLoadFailMsg(Throwable e) {

        answerView.showLoadFailMsg(e);
        answerView.hideProgress();
    }

    /**
     * showProgress and hideProgress are not counted, so when several requests overlap the first
     * reply to arrive hides the indicator.
     */
    public void getAnswer(String options) {
        answerView.showProgress();
        answerModel.getAnswer(options, this);
    }

    public void getAnswerData(String options) {
        answerView.showProgress();
        answerModel.getAnswerData(options, this);
    }


    public void getAnswerResult(String options) {

        answerView.showProgress();
        answerModel.getAnswerResult(options, this);

    }

    public void getAnswerReward(String options) {

        answerView.showProgress();
        answerModel.getAnswerReward(options, this);
    }


    public void getAnswerPhysical(String options) {

        answerView.showProgress();
        answerModel.getAnswerPhysical(options, this);
    }
}
