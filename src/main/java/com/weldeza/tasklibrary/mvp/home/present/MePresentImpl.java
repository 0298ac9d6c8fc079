/*
 * Loads data for a MeBean view. index shows progress and calls getMeIndex on a MeModel with this
 * presenter as listener. The callbacks forward the result or the error, then hide progress.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.MeBean;
import com.weldeza.tasklibrary.mvp.home.model.MeModel;

public class MePresentImpl implements OnLoadDataListListener {
    BaseView<MeBean> meView;
    MeModel meModel;
    Context context;

    public MePresentImpl(BaseView<MeBean> meView, Context context) {
        this.meView = meView;
        this.meModel = new MeModel();
        this.context = context;
    }

    /**
     * Raw listener: data must be a MeBean, or the cast throws before progress is hidden.
     */
    @Override
    public void onSuccess(Object data) {
        meView.newDatas((MeBean) data);
        meView.hideProgress();

    }

    @Override
    public void onFailure(Throwable e) {
        meView.showLoadFailMsg(e);
        meView.hideProgress();
    }

    public void index(String params) {
        meView.showProgress();
        meModel.getMeIndex(params, this);
    }
}
