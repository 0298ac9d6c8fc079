package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.FeedBackMsgBean;
import com.weldeza.tasklibrary.mvp.home.model.FeedBackMsgMode;

/**
 * index shows progress, and the model answers through onSuccess or onFailure on this object.
 */
public class FeedBackMsgPresentImpl implements OnLoadDataListListener {
    BaseView<FeedBackMsgBean> splashView;
    FeedBackMsgMode meModel;
    Context context;

    public FeedBackMsgPresentImpl(BaseView<FeedBackMsgBean> splashView, Context context) {
        this.splashView = splashView;
        this.meModel = new FeedBackMsgMode();
        this.context = context;
    }

    /**
     * A result that is not a FeedBackMsgBean throws ClassCastException at the cast, and the
     * hideProgress call below is skipped.
     */
    @Override
    public void onSuccess(Object data) {
        splashView.newDatas((FeedBackMsgBean) data);
        splashView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }

    public void index(String params) {
        splashView.showProgress();
        meModel.getFeedBackMsg(params, this);
    }
}
