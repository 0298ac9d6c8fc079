/*
 * Generic view contract: progress toggles, error reporting, and delivery of one result of type T.
 */
package com.weldeza.tasklibrary.mvp.home.view;

public interface SplashView<T> {
    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable e);

    void newDatas(T userSaving);
}
