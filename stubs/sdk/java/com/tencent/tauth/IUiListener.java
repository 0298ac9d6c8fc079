package com.tencent.tauth;

/**
 * Stand-in for the result listener of the QQ Connect SDK (QQ share).
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
