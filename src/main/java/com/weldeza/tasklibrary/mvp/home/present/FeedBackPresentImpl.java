/*
 * Sends a request through a FeedBackMode and reports to a BaseBean view. index shows progress and
 * passes the request string with this presenter as listener. Each callback forwards the outcome,
 * then hides progress.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.mvp.home.model.FeedBackMode;

public class FeedBackPresentImpl implements OnLoadDataListListener {
    BaseView<BaseBean> feedBackView;
    FeedBackMode feedBackModel;
    Context context;

    public FeedBackPresentImpl(BaseView<BaseBean> feedBackView, Context context) {
        this.feedBackView = feedBackView;
        this.feedBackModel = new FeedBackMode();
        this.context = context;

    }

    /**
     * The cast requires a BaseBean; any other result type throws before hideProgress runs.
     */
    @Override
    public void onSuccess(Object data) {
        feedBackView.newDatas((BaseBean) data);
        feedBackView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        feedBackView.showLoadFailMsg(e);
        feedBackView.hideProgress();
    }
    public void index(String params) {
        feedBackView.showProgress();
        feedBackModel.getIndex(params, this);
    }
}
