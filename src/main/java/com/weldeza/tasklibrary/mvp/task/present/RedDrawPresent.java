/*
 * Connects a RedDrawView to a RedDrawModel. Each request method shows the view's progress
 * indicator, then hands the module string and this presenter to the model, which uses the
 * presenter as its callback. Each callback forwards the result or error to the view method of the
 * same name and then hides progress. Progress is not counted, so with two requests in flight the
 * first reply hides the indicator.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.RedDrawBean;
import com.weldeza.tasklibrary.bean.RedDrawDetailBean;
import com.weldeza.tasklibrary.mvp.task.model.RedDrawModel;
import com.weldeza.tasklibrary.mvp.task.view.RedDrawView;

public class RedDrawPresent implements IReaDrawPresentImpl {
    RedDrawView redDrawView;
    RedDrawModel redDrawModel;

    public RedDrawPresent(RedDrawView view) {
        this.redDrawView = view;
        redDrawModel = new RedDrawModel();
    }

    @Override
    public void newDatas(RedDrawBean homeData) {
        redDrawView.newDatas(homeData);
        // Progress is hidden after the view's callback returns, so an indicator the view shows
        // again from inside newDatas is hidden at once.
        redDrawView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean gold) {
        redDrawView.onSuccess(gold);
        redDrawView.hideProgress();
    }

    @Override
    public void onSuccess1(RedDrawDetailBean gold) {
        redDrawView.onSuccess1(gold);
        redDrawView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {
        redDrawView.showLoadFailMsg(throwable);
        redDrawView.hideProgress();
    }

    /**
     * Loads the main data; the model reports back through this object's callbacks, not through a
     * return value.
     */
    public void getRedDraw(String module) {
        redDrawView.showProgress();
        redDrawModel.getRedDraw(module, this);
    }

    /**
     * 参与
     */
    public void getRedDrawJoin(String module) {
        redDrawView.showProgress();
        redDrawModel.getRedDrawJoin(module, this);
    }

    public void getRedDetail(String module) {
        redDrawView.showProgress();
        redDrawModel.getRedDetail(module, this);
    }
}
