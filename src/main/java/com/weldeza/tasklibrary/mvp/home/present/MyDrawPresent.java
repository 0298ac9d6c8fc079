/*
 * Fetches a MyDrawBean for its view through a RedDrawModel. getMyDaw shows progress and passes
 * this presenter as a typed listener. Each callback hides progress before forwarding the bean or
 * the error.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.MyDrawBean;
import com.weldeza.tasklibrary.mvp.home.model.RedDrawModel;

public class MyDrawPresent implements OnLoadDataListListener<MyDrawBean> {
    BaseView<MyDrawBean> myDrawView;
    RedDrawModel redDrawModel;
    public MyDrawPresent(BaseView<MyDrawBean> myDrawView) {
        this.myDrawView=myDrawView;
        redDrawModel=new RedDrawModel();
    }

    /**
     * Progress goes down first, so the view handles the bean with the indicator already hidden.
     */
    @Override
    public void onSuccess(MyDrawBean bean) {
        myDrawView.hideProgress();
        myDrawView.newDatas(bean);
    }

    @Override
    public void onFailure(Throwable e) {
        myDrawView.hideProgress();
        myDrawView.showLoadFailMsg(e);
    }
    public void getMyDaw(String params){
        myDrawView.showProgress();
        redDrawModel.getMyDaw(params, this);
    }
}
