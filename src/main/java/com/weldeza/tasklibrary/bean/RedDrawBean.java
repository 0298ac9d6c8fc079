/*
 * Describes the red envelope draws on offer. drawTime applies to the whole page, and each
 * RedEnvelopeListBean holds one envelope's id, prize, start and end text, status and remaining
 * time. The class only stores values; choosing a button from status and running the countdown are
 * left to the code that reads it.
 */
package com.weldeza.tasklibrary.bean;

import java.util.List;

/**
 * Answer of getRedDraw: the red envelope draws on offer.
 */
public class RedDrawBean {

    /**
     * Forwarded to the detail screen; 0 there means signing up goes through an ad.
     */
    private int drawTime;
    /**
     * Null until set, because no default empty list is made here.
     */
    private List<RedEnvelopeListBean> redEnvelopeList;

    public int getDrawTime() {
        return drawTime;
    }

    public void setDrawTime(int drawTime) {
        this.drawTime = drawTime;
    }

    public List<RedEnvelopeListBean> getRedEnvelopeList() {
        return redEnvelopeList;
    }

    public void setRedEnvelopeList(List<RedEnvelopeListBean> redEnvelopeList) {
        this.redEnvelopeList = redEnvelopeList;
    }

    /**
     * One red envelope. status 0 to 6 picks the row's button; status 6 counts down time.
     */
    public static class RedEnvelopeListBean {
        private int redEnvelopeId;
        private String icon;
        private String prize;
        private int number;
        /**
         * startTime and endTime are kept as text, while the remaining time used for the countdown
         * comes as a number in time.
         */
        private String startTime;
        private String endTime;
        private int status;
        /**
         * Seconds left, scaled to milliseconds for the countdown.
         */
        private long time;

        public int getRedEnvelopeId() {
            return redEnvelopeId;
        }

        public void setRedEnvelopeId(int redEnvelopeId) {
            this.redEnvelopeId = redEnvelopeId;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPrize() {
            return prize;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * As a long, time times 1000 stays exact beyond the int limit. For example, 3 days is
         * 259200 s, or 259200000 ms, which still fits an int, but 30 days is 2592000000 ms, more
         * than the int maximum of 2147483647.
         */
        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
