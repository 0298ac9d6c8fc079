/*
 * Callback that reports either a loaded result of type T or a failure.
 */
package com.weldeza.tasklibrary.base;

public interface OnLoadDataListListener<T> {
    void onSuccess(T bean);

    void onFailure(Throwable e);
}
