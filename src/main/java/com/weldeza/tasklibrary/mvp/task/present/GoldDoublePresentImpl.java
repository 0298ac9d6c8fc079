/*
 * Presenter that uses the generic OnLoadDataListListener and BaseView types instead of a
 * feature-specific interface. getGoldDouble and getSigninDouble show progress and start a
 * GoldDoubleModel request with this object as listener. onSuccess and onFailure hide progress and
 * then pass the GoldBean or Throwable to the view.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.mvp.task.model.GoldDoubleModel;

public class GoldDoublePresentImpl implements OnLoadDataListListener<GoldBean> {
    BaseView<GoldBean> goldDoubleView;
    GoldDoubleModel goldDoubleModel;

    public GoldDoublePresentImpl(BaseView<GoldBean> goldDoubleView) {
        this.goldDoubleView = goldDoubleView;
        this.goldDoubleModel = new GoldDoubleModel();
    }

    /**
     * Both requests end here, so the view's newDatas receives a GoldBean with no marker of which
     * request produced it.
     */
    @Override
    public void onSuccess(GoldBean bean) {

        goldDoubleView.hideProgress();
        goldDoubleView.newDatas(bean);
    }

    @Override
    public void onFailure(Throwable throwable) {
        goldDoubleView.hideProgress();
        goldDoubleView.showLoadFailMsg(throwable);
    }

    public void getGoldDouble(String taskSign) {
        goldDoubleView.showProgress();
        goldDoubleModel.getGoldDouble(taskSign, this);

    }

    public void getSigninDouble(String taskSign) {
        goldDoubleView.showProgress();
        goldDoubleModel.getSigninDouble(taskSign, this);
    }

}
