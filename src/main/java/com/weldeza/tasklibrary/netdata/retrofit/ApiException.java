package com.weldeza.tasklibrary.netdata.retrofit;

import com.weldeza.tasklibrary.base.BaseHttpResult;
import com.weldeza.tasklibrary.event.ExceptionEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A reply whose code is not 200. The message is the server's message, and the code and message
 * are also posted as an ExceptionEvent, so open screens can react to the refusal.
 */
public class ApiException extends RuntimeException {
    private int code;

    public ApiException(BaseHttpResult httpResult) {
        super(httpResult.getMessage());
        this.code = httpResult.getCode();
        EventBus.getDefault().post(new ExceptionEvent(code, httpResult.getMessage()));
    }

    public int getCode() {
        return code;
    }
}
