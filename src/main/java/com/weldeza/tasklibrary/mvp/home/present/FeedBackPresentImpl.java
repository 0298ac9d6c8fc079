package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.mvp.home.model.FeedBackMode;

/**
 * Presenter for FeedBackMode. It passes itself as the callback, so each index call ends in
 * onSuccess or onFailure here.
 */
public class FeedBackPresentImpl implements OnLoadDataListListener {
    BaseView<BaseBean> splashView;
    FeedBackMode meModel;
    Context context;

    public FeedBackPresentImpl(BaseView<BaseBean> splashView, Context context) {
        this.splashView = splashView;
        this.meModel = new FeedBackMode();
        this.context = context;

    }

    /**
     * The cast expects a BaseBean. Any other result type throws ClassCastException before the view
     * sees it.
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
