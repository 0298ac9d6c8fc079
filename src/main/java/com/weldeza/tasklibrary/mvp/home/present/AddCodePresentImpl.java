/*
 * Connects a BaseBean view to an AddCodeModel: index shows the view's progress indicator and
 * passes the request string to the model with this presenter as its listener. Each listener
 * callback forwards the result or the error to the view, then hides progress.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.mvp.home.model.AddCodeModel;

public class AddCodePresentImpl implements OnLoadDataListListener {
    BaseView<BaseBean> addCodeView;
    AddCodeModel addCodeModel;
    Context context;

    public AddCodePresentImpl(BaseView<BaseBean> addCodeView, Context context) {
        this.addCodeView = addCodeView;
        this.addCodeModel = new AddCodeModel();
        this.context = context;
    }

    /**
     * The listener type is raw, so the result arrives as Object and must be a BaseBean, or the
     * cast throws before progress is hidden.
     */
    @Override
    public void onSuccess(Object data) {
        addCodeView.newDatas((BaseBean) data);
        addCodeView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        addCodeView.showLoadFailMsg(e);
        addCodeView.hideProgress();
    }

    public void index(String params) {
        addCodeView.showProgress();
        addCodeModel.getIndex(params, this);
    }
}
