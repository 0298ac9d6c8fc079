/*
 * Binds an account through an AlipayAccountModel for a BaseBean view. getBindAli shows progress
 * and passes the request string with this presenter as listener. The typed callbacks forward the
 * result or the error, then hide progress.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.mvp.home.model.AlipayAccountModel;

/**
 * Parameterised with BaseBean, so onSuccess takes the bean directly without a cast.
 */
public class IAlipayAccountPresentImpl implements OnLoadDataListListener<BaseBean> {
    BaseView<BaseBean> alipayAccountView;
    AlipayAccountModel alipayAccountModel;
    Context context;

    public IAlipayAccountPresentImpl(BaseView<BaseBean> alipayAccountView, Context context) {
        this.alipayAccountView = alipayAccountView;
        this.alipayAccountModel = new AlipayAccountModel();
        this.context = context;
    }

    public void getBindAli(String params) {
        alipayAccountView.showProgress();
        alipayAccountModel.getBindAli(params, this);
    }

    @Override
    public void onSuccess(BaseBean data) {
        alipayAccountView.newDatas(data);
        alipayAccountView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        alipayAccountView.showLoadFailMsg(e);
        alipayAccountView.hideProgress();
    }
}
