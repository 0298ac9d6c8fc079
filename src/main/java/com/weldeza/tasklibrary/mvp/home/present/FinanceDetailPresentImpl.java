/*
 * Fetches account details for a FinanceDetailBean view. index shows progress and calls
 * getAccountDetails on a FinanceDetailModel with this presenter as listener. The callbacks forward
 * the bean or the error, then hide progress.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.FinanceDetailBean;
import com.weldeza.tasklibrary.mvp.home.model.FinanceDetailModel;

/**
 * The listener is parameterised with FinanceDetailBean, so onSuccess receives the bean directly
 * and needs no cast, unlike the raw-typed presenters.
 */
public class FinanceDetailPresentImpl implements OnLoadDataListListener<FinanceDetailBean> {
    BaseView<FinanceDetailBean> financeDetailView;
    FinanceDetailModel financeDetailModel;
    Context context;

    public FinanceDetailPresentImpl(BaseView<FinanceDetailBean> financeDetailView, Context context) {
        this.financeDetailView = financeDetailView;
        this.financeDetailModel = new FinanceDetailModel();
        this.context = context;
    }

    @Override
    public void onSuccess(FinanceDetailBean data) {
        financeDetailView.newDatas(data);
        financeDetailView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        financeDetailView.showLoadFailMsg(e);
        financeDetailView.hideProgress();
    }

    public void index(String params) {
        financeDetailView.showProgress();
        financeDetailModel.getAccountDetails(params, this);
    }
}
