/*
 * Drives a WalkChallengeView through two requests on one WalkChallengeModel. Each request shows
 * progress and gives the model this presenter as the IWalkChallengePresentImpl callback target. A
 * WalkChallengeBean comes back through newDatas, a BaseBean through onSuccess, and errors through
 * showLoadFailMsg. Each forwards to the view method of the same name, then hides progress.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import android.content.Context;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.WalkChallengeBean;
import com.weldeza.tasklibrary.mvp.home.model.WalkChallengeModel;
import com.weldeza.tasklibrary.mvp.home.view.WalkChallengeView;

public class WalkChallengePresentImpl implements IWalkChallengePresentImpl {
    WalkChallengeView walkChallengeView;
    Context context;
    WalkChallengeModel walkChallengeModel;

    public WalkChallengePresentImpl(WalkChallengeView walkChallengeView, Context context) {
        this.walkChallengeView=walkChallengeView;
        this.context=context;
        walkChallengeModel=new WalkChallengeModel();
    }
    public void index(String params){
        walkChallengeView.showProgress();
        walkChallengeModel.getIndex(params,this);
    }
    /**
     * getApply calls the model's getStpsApply. It shares the view and the indicator with index,
     * and no pending request is tracked.
     */
    public void getApply(String params){
        walkChallengeView.showProgress();
        walkChallengeModel.getStpsApply(params,this);
    }

    @Override
    public void newDatas(WalkChallengeBean bean) {
        walkChallengeView.newDatas(bean);
        walkChallengeView.hideProgress();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        walkChallengeView.onSuccess(bean);
        walkChallengeView.hideProgress();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        walkChallengeView.showLoadFailMsg(e);
        walkChallengeView.hideProgress();
    }
}
