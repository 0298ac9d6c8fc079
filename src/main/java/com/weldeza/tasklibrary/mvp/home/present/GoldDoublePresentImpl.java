/*
 * Runs two requests, getGoldDouble and getSigninDouble, through one GoldDoubleModel and reports to
 * one GoldBean view. Each request shows progress and passes this presenter as listener. Both
 * results arrive at the same onSuccess, so the callback alone does not tell the view which request
 * answered.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.mvp.home.model.GoldDoubleModel;

public class GoldDoublePresentImpl implements OnLoadDataListListener<GoldBean> {
    BaseView<GoldBean> goldDoubleView;
    GoldDoubleModel goldDoubleModel;
    public GoldDoublePresentImpl(BaseView<GoldBean> goldDoubleView) {
        this.goldDoubleView=goldDoubleView;
        goldDoubleModel=new GoldDoubleModel();
    }

    /**
     * Progress is hidden before the view sees the bean, so the view's newDatas runs with the
     * indicator already down.
     */
    @Override
    public void onSuccess(GoldBean bean) {
        goldDoubleView.hideProgress();
        goldDoubleView.newDatas(bean);
    }

    @Override
    public void onFailure(Throwable e) {
        goldDoubleView.hideProgress();
        goldDoubleView.showLoadFailMsg(e);
    }
    public void getGoldDouble(String params){
        goldDoubleView.showProgress();
        goldDoubleModel.getGoldDouble(params, this);
    }
    public void getSigninDouble(String params){
        goldDoubleView.showProgress();
        goldDoubleModel.getSigninDouble(params, this);
    }
}
