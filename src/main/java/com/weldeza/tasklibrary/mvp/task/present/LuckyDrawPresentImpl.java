/*
 * Presenter between a LuckyDrawView and a LuckyDrawModel. getLucky, getLuckyData and getLuckyExtra
 * each show progress and pass their options string, with this presenter as callback, to the model
 * method of the same name. Replies arrive as a LuckyBean, DialBeginBean, GoldBean or Throwable and
 * go to the view method of the same name, after which progress is hidden.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import android.content.Context;

import com.weldeza.tasklibrary.bean.DialBeginBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.LuckyBean;
import com.weldeza.tasklibrary.mvp.task.model.LuckyDrawModel;
import com.weldeza.tasklibrary.mvp.task.view.LuckyDrawView;

public class LuckyDrawPresentImpl implements ILuckyDrawPresentImpl {
    LuckyDrawView luckyDrawView;
    LuckyDrawModel luckyDrawModel;
    Context context;

    public LuckyDrawPresentImpl(LuckyDrawView luckyDrawView, Context context) {
        this.luckyDrawView = luckyDrawView;
        this.luckyDrawModel = new LuckyDrawModel();
        this.context = context;
    }

    @Override
    public void newDatas(LuckyBean bean) {

        luckyDrawView.newDatas(bean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void onSuccess(DialBeginBean bean) {

        luckyDrawView.onSuccess(bean);
        luckyDrawView.hideProgress();
    }

    @Override
    public void onSuccess1(GoldBean bean) {

        luckyDrawView.onSuccess1(bean);
        luckyDrawView.hideProgress();

    }

    /**
     * A single failure path serves all three requests, so the view cannot tell which one failed.
     */
    @Override
    public void showLoadFailMsg(Throwable e) {

        luckyDrawView.showLoadFailMsg(e);
        luckyDrawView.hideProgress();
    }

    /**
     * getLucky and getLuckyData differ only in the model method they call; LuckyDrawModel decides
     * which callback answers each.
     */
    public void getLucky(String options) {
        luckyDrawView.showProgress();
        luckyDrawModel.getLucky(options, this);
    }

    public void getLuckyData(String options) {
        luckyDrawView.showProgress();
        luckyDrawModel.getLuckyData(options, this);
    }

    public void getLuckyExtra(String options) {

        luckyDrawView.showProgress();
        luckyDrawModel.getLuckyExtra(options, this);

    }
}
