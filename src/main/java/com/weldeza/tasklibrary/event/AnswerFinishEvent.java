package com.weldeza.tasklibrary.event;

import com.weldeza.tasklibrary.bean.AnswerResultBean;

/**
 * Posted when the quiz dialog closes, with the result of the last answer.
 */
public class AnswerFinishEvent {
    private boolean finish;
    private AnswerResultBean trueNum;

    public AnswerFinishEvent(boolean finish, AnswerResultBean trueNum) {
        this.finish = finish;
        this.trueNum = trueNum;
    }

    public AnswerResultBean getTrueNum() {
        return trueNum;
    }
}
