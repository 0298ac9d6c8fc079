package com.weldeza.tasklibrary.event;

/**
 * Posted by ApiException with the code and message of a refused reply.
 */
public class ExceptionEvent {
    private int code;
    private String message;

    public ExceptionEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
