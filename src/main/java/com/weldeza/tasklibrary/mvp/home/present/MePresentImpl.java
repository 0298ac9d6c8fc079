package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.MeBean;
import com.weldeza.tasklibrary.mvp.home.model.MeModel;

/**
 * The listener is raw-typed. The model answers index through onSuccess or onFailure on this
 * object.
 */
public class MePresentImpl implements OnLoadDataListListener {
    BaseView<MeBean> splashView;
    MeModel meModel;
    Context context;

    public MePresentImpl(BaseView<MeBean> splashView, Context context) {
        this.splashView = splashView;
        this.meModel = new MeModel();
        this.context = context;
    }

    /**
     * Anything other than a MeBean throws ClassCastException here, before the view is updated.
     */
    @Override
    public void onSuccess(Object data) {
        splashView.newDatas((MeBean) data);
        splashView.hideProgress();

    }

    @Override
    public void onFailure(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }

    public void index(String params) {
        splashView.showProgress();
        meModel.getMeIndex(params, this);
    }
}
