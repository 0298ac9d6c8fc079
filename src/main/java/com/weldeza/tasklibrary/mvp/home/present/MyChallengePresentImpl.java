package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.MyChallengeBean;
import com.weldeza.tasklibrary.mvp.home.model.MyChallengeModel;

/**
 * Presenter for MyChallengeModel. It passes itself as the callback, so index is answered through
 * onSuccess or onFailure below.
 */
public class MyChallengePresentImpl implements OnLoadDataListListener {
    BaseView<MyChallengeBean> splashView;
    Context context;
    MyChallengeModel homeModel;

    public MyChallengePresentImpl(BaseView<MyChallengeBean> splashView, Context context) {
        this.splashView = splashView;
        this.context = context;
        homeModel = new MyChallengeModel();
    }

    /**
     * The cast expects a MyChallengeBean. Any other type throws ClassCastException, and the
     * hideProgress call below is skipped.
     */
    @Override
    public void onSuccess(Object data) {
        splashView.newDatas((MyChallengeBean) data);
        splashView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }

    public void index(String params) {
        splashView.showProgress();
        homeModel.getIndex(params, this);
    }
}
