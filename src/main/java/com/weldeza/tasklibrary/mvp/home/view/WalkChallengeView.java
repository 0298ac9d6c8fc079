/*
 * Contract for a screen that gets its main data through newDatas and a second, plain response
 * through onSuccess.
 */
package com.weldeza.tasklibrary.mvp.home.view;

import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.WalkChallengeBean;

public interface WalkChallengeView {
    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

    void newDatas(WalkChallengeBean data);

    void onSuccess(BaseBean data);
}
