package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.mvp.home.model.AlipayAccountModel;

/**
 * The listener is typed for getBindAli, so the result arrives as a BaseBean without a cast and
 * reaches the view through newDatas.
 */
public class IAlipayAccountPresentImpl implements OnLoadDataListListener<BaseBean> {
    BaseView<BaseBean> splashView;
    AlipayAccountModel alipayAccountModel;
    Context context;

    public IAlipayAccountPresentImpl(BaseView<BaseBean> splashView, Context context) {
        this.splashView = splashView;
        this.alipayAccountModel = new AlipayAccountModel();
        this.context = context;
    }

    public void getBindAli(String params) {
        splashView.showProgress();
        alipayAccountModel.getBindAli(params, this);
    }

    @Override
    public void onSuccess(BaseBean data) {
        splashView.newDatas(data);
        splashView.hideProgress();
    }

    /**
     * Failures reach the view before progress is hidden, the same order as onSuccess.
     */
    @Override
    public void onFailure(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }
}
