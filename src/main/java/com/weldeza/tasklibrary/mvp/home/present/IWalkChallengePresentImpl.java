/*
 * Callback contract that WalkChallengePresentImpl implements: a WalkChallengeBean result, a
 * BaseBean result, or an error.
 */
package com.weldeza.tasklibrary.mvp.home.present;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.WalkChallengeBean;

public interface IWalkChallengePresentImpl {
    void newDatas(WalkChallengeBean bean);
    void onSuccess(BaseBean bean);
    void showLoadFailMsg(Throwable e);
}
