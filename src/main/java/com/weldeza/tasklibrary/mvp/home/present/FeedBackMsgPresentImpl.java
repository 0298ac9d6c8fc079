/*
 * Loads feedback messages for a FeedBackMsgBean view. index shows progress and calls
 * getFeedBackMsg on a FeedBackMsgMode with this presenter as listener. The callbacks forward the
 * bean or the error to the view, then hide progress.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.FeedBackMsgBean;
import com.weldeza.tasklibrary.mvp.home.model.FeedBackMsgMode;

public class FeedBackMsgPresentImpl implements OnLoadDataListListener {
    BaseView<FeedBackMsgBean> feedBackMsgView;
    FeedBackMsgMode feedBackMsgModel;
    Context context;

    public FeedBackMsgPresentImpl(BaseView<FeedBackMsgBean> feedBackMsgView, Context context) {
        this.feedBackMsgView = feedBackMsgView;
        this.feedBackMsgModel = new FeedBackMsgMode();
        this.context = context;
    }

    /**
     * Raw listener type: data is cast to FeedBackMsgBean, and a result of any other type throws
     * here, leaving progress showing.
     */
    @Override
    public void onSuccess(Object data) {
        feedBackMsgView.newDatas((FeedBackMsgBean) data);
        feedBackMsgView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        feedBackMsgView.showLoadFailMsg(e);
        feedBackMsgView.hideProgress();
    }

    public void index(String params) {
        feedBackMsgView.showProgress();
        feedBackMsgModel.getFeedBackMsg(params, this);
    }
}
