/*
 * Plain data holder for the getCard reply, with a day flag and a list of target cards. Each class
 * has one getter and setter per field and no logic, so the setters accept any value.
 */
package com.weldeza.tasklibrary.bean;

import java.util.List;

/**
 * Answer of getCard: the daily target cards of the card tab.
 */
public class CardsBean {

    /**
     * Only 1 starts the card tab's shake loop.
     */
    private int isPerfectDay;
    /**
     * The list may be null if the reply has none; nothing here replaces it with an empty list.
     */
    private List<TargetListBean> targetList;

    public int getIsPerfectDay() {
        return isPerfectDay;
    }

    public void setIsPerfectDay(int isPerfectDay) {
        this.isPerfectDay = isPerfectDay;
    }

    public List<TargetListBean> getTargetList() {
        return targetList;
    }

    public void setTargetList(List<TargetListBean> targetList) {
        this.targetList = targetList;
    }

    /**
     * One target card. status: 1 not checked in, 2 make-up check-in, 3 done, 4 shows clockTime.
     */
    public static class TargetListBean {
        private int targetId;
        private String title;
        private String icon;
        /**
         * Stored unchecked; a code outside 1 to 4 matches none of the cases listed on the class.
         */
        private int status;
        /**
         * Kept as the server's text; nothing here parses it into a time.
         */
        private String clockTime;

        public int getTargetId() {
            return targetId;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getClockTime() {
            return clockTime;
        }

        public void setClockTime(String clockTime) {
            this.clockTime = clockTime;
        }
    }
}
