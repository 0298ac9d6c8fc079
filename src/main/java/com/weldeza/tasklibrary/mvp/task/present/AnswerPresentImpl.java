package com.weldeza.tasklibrary.mvp.task.present;

import android.content.Context;

import com.weldeza.tasklibrary.bean.AnswerBean;
import com.weldeza.tasklibrary.bean.AnswerResultBean;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.QuestionsBean;
import com.weldeza.tasklibrary.mvp.task.model.AnswerModel;
import com.weldeza.tasklibrary.mvp.task.view.AnswerView;

/**
 * Presenter for the answer flow. Each request shows progress, then AnswerModel calls back into
 * this object, which forwards to the view and hides progress.
 */
public class AnswerPresentImpl implements IAnswerPresentImpl {
    AnswerView taskView;
    AnswerModel taskMode;
    Context context;

    public AnswerPresentImpl(AnswerView taskView, Context context) {
        this.taskView = taskView;
        this.taskMode = new AnswerModel();
        this.context = context;
    }

    /**
     * The view gets the data before progress is hidden, so its handler runs while the indicator is
     * still shown.
     */
    @Override
    public void newDatas(AnswerBean hHomePageBean) {

        taskView.newDatas(hHomePageBean);
        taskView.hideProgress();
    }

    @Override
    public void onSuccess(QuestionsBean hZxingBackMsg) {

        taskView.onSuccess(hZxingBackMsg);
        taskView.hideProgress();
    }

    @Override
    public void onSuccess1(AnswerResultBean hZxingBackMsg) {

        taskView.onSuccess1(hZxingBackMsg);
        taskView.hideProgress();
    }

    @Override
    public void onSuccess2(GoldBean hZxingBackMsg) {

        taskView.onSuccess2(hZxingBackMsg);
        taskView.hideProgress();

    }

    @Override
    public void onSuccess3(BaseBean hZxingBackMsg) {

        taskView.onSuccess3(hZxingBackMsg);
        taskView.hideProgress();

    }

    @Override
    public void showLoadFailMsg(Throwable e) {

        taskView.showLoadFailMsg(e);
        taskView.hideProgress();
    }

    /**
     * Progress is one flag, not a count. If two requests overlap, the first callback hides it
     * while the other is still pending.
     */
    public void getAnswer(String options) {
        taskView.showProgress();
        taskMode.getAnswer(options, this);
    }

    public void getAnswerData(String options) {
        taskView.showProgress();
        taskMode.getAnswerData(options, this);
    }


    public void getAnswerResult(String options) {

        taskView.showProgress();
        taskMode.getAnswerResult(options, this);

    }

    public void getAnswerReward(String options) {

        taskView.showProgress();
        taskMode.getAnswerReward(options, this);
    }


    public void getAnswerPhysical(String options) {

        taskView.showProgress();
        taskMode.getAnswerPhysical(options, this);
    }
}
