/*
 * Runs a login request for an ActivateBean view. login shows progress and passes the request
 * string to a SplashModel with this presenter as listener. The callbacks forward the result or the
 * error, then hide progress.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.ActivateBean;
import com.weldeza.tasklibrary.mvp.home.model.SplashModel;

public class SplashPresentImpl implements OnLoadDataListListener{
    Context context;
    BaseView<ActivateBean> splashView;
    SplashModel splashModel;

    public SplashPresentImpl(BaseView<ActivateBean> splashView, Context context) {
        this.context=context;
        this.splashView=splashView;
        this.splashModel=new SplashModel();
    }

    /**
     * Raw listener: the result must be an ActivateBean, or the cast throws before hideProgress
     * runs.
     */
    @Override
    public void onSuccess(Object data) {
        splashView.newDatas((ActivateBean) data);
        splashView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        splashView.showLoadFailMsg(e);
        splashView.hideProgress();
    }
    public void login(String params){
        splashView.showProgress();
        splashModel.login(params,this);
    }
}
