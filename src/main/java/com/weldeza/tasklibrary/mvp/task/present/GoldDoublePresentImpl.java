package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.mvp.task.model.GoldDoubleModel;

/**
 * Uses the generic OnLoadDataListListener, so getGoldDouble and getSigninDouble share one
 * onSuccess. The view cannot tell which request produced a GoldBean.
 */
public class GoldDoublePresentImpl implements OnLoadDataListListener<GoldBean> {
    BaseView<GoldBean> splashView;
    GoldDoubleModel goldDoubleModel;

    public GoldDoublePresentImpl(BaseView<GoldBean> splashView) {
        this.splashView = splashView;
        this.goldDoubleModel = new GoldDoubleModel();
    }

    /**
     * Progress is hidden before the view gets the data.
     */
    @Override
    public void onSuccess(GoldBean bean) {

        splashView.hideProgress();
        splashView.newDatas(bean);
    }

    @Override
    public void onFailure(Throwable throwable) {
        splashView.hideProgress();
        splashView.showLoadFailMsg(throwable);
    }

    public void getGoldDouble(String taskSign) {
        splashView.showProgress();
        goldDoubleModel.getGoldDouble(taskSign, this);

    }

    public void getSigninDouble(String taskSign) {
        splashView.showProgress();
        goldDoubleModel.getSigninDouble(taskSign, this);
    }

}
