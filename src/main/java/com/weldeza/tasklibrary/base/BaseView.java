/*
 * View contract for progress, load failures and delivering data of type T.
 */
package com.weldeza.tasklibrary.base;

public interface BaseView<T> {
    void showProgress();

    void hideProgress();

    void showLoadFailMsg(Throwable throwable);

    void newDatas(T datas);
}
