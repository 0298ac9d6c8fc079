package com.weldeza.tasklibrary.base;

/**
 * The server envelope of every reply: code 200 means success, message is the server's text and
 * attr carries the payload of type T.
 */
public class BaseHttpResult<T> {
    private int code;
    private String message;
    private T attr;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getAttr() {
        return attr;
    }

    @Override
    public String toString() {
        return "BaseHttpResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", attr=" + attr +
                '}';
    }
}
