/*
 * Presenter that loads a MyDrawBean through RedDrawModel and reports to a generic BaseView, using
 * OnLoadDataListListener as the callback type. getMyDaw shows progress and starts the request.
 * onSuccess and onFailure hide progress before passing the bean or Throwable to the view.
 */
package com.weldeza.tasklibrary.mvp.task.present;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.MyDrawBean;
import com.weldeza.tasklibrary.mvp.task.model.RedDrawModel;

public class MyDrawPresent implements OnLoadDataListListener<MyDrawBean> {
    BaseView<MyDrawBean> myDrawView;
    RedDrawModel redDrawModel;

    public MyDrawPresent(BaseView<MyDrawBean> myDrawView) {
        this.myDrawView = myDrawView;
        this.redDrawModel = new RedDrawModel();
    }

    @Override
    public void onSuccess(MyDrawBean myDrawBean) {
        myDrawView.hideProgress();
        myDrawView.newDatas(myDrawBean);

    }

    @Override
    public void onFailure(Throwable throwable) {
        myDrawView.hideProgress();
        myDrawView.showLoadFailMsg(throwable);
    }


    /**
     * The options string goes to RedDrawModel.getMyDaw unchanged, with this presenter as the
     * listener.
     */
    public void getMyDaw(String options) {

        myDrawView.showProgress();
        redDrawModel.getMyDaw(options, this);


    }
}
