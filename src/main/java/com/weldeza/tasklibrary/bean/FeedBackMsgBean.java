package com.weldeza.tasklibrary.bean;

import java.util.List;

/**
 * Answer of getFeedBackMsg: the replies to the user's feedback.
 */
public class FeedBackMsgBean {

    private List<FeedbackListBean> feedbackList;

    public List<FeedbackListBean> getFeedbackList() {
        return feedbackList;
    }

    public void setFeedbackList(List<FeedbackListBean> feedbackList) {
        this.feedbackList = feedbackList;
    }

    /**
     * One reply, shown as its time and content.
     */
    public static class FeedbackListBean {
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
