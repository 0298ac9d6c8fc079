package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.mvp.home.model.AddCodeModel;

/**
 * Passes itself to the model as the callback, so each index request is answered through onSuccess
 * or onFailure below.
 */
public class AddCodePresentImpl implements OnLoadDataListListener {
    BaseView<BaseBean> splashView;
    AddCodeModel meModel;
    Context context;

    public AddCodePresentImpl(BaseView<BaseBean> splashView, Context context) {
        this.splashView = splashView;
        this.meModel = new AddCodeModel();
        this.context = context;
    }

    /**
     * The listener is raw-typed, so data arrives as Object. Any result that is not a BaseBean
     * throws ClassCastException here.
     */
    @Override
    public void onSuccess(Object data) {
        splashView.newDatas((BaseBean) data);
        splashView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }

    public void index(String params) {
        splashView.showProgress();
        meModel.getIndex(params, this);
    }
}
