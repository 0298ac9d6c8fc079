/*
 * Loads data for a MyChallengeBean view. index shows progress and calls getIndex on a
 * MyChallengeModel with this presenter as listener. The callbacks forward the result or the error
 * to the view, then hide progress.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.base.OnLoadDataListListener;
import com.weldeza.tasklibrary.bean.MyChallengeBean;
import com.weldeza.tasklibrary.mvp.home.model.MyChallengeModel;

public class MyChallengePresentImpl implements OnLoadDataListListener {
    BaseView<MyChallengeBean> myChallengeView;
    Context context;
    MyChallengeModel myChallengeModel;

    public MyChallengePresentImpl(BaseView<MyChallengeBean> myChallengeView, Context context) {
        this.myChallengeView = myChallengeView;
        this.context = context;
        myChallengeModel = new MyChallengeModel();
    }

    /**
     * Raw listener: the Object is cast to MyChallengeBean, and any other type throws here with the
     * indicator still shown.
     */
    @Override
    public void onSuccess(Object data) {
        myChallengeView.newDatas((MyChallengeBean) data);
        myChallengeView.hideProgress();
    }

    @Override
    public void onFailure(Throwable e) {
        myChallengeView.showLoadFailMsg(e);
        myChallengeView.hideProgress();
    }

    public void index(String params) {
        myChallengeView.showProgress();
        myChallengeModel.getIndex(params, this);
    }
}
