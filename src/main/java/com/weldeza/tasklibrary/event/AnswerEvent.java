package com.weldeza.tasklibrary.event;

import com.weldeza.tasklibrary.bean.AnswerResultBean;

/**
 * Posted after one quiz answer: message is the number of the question just answered (from 1), and
 * trueNum is the server's result for it.
 */
public class AnswerEvent {
    private int message;
    private AnswerResultBean trueNum;

    public AnswerEvent(int message, AnswerResultBean trueNum) {
        this.message = message;
        this.trueNum = trueNum;
    }

    public int getMessage() {
        return message;
    }

    public AnswerResultBean getTrueNum() {
        return trueNum;
    }
}
