/*
 * Carries one page of the user's draw history: a last-page flag and a list of entries. Each entry
 * is a plain holder of icon, prize, count and end time with no logic.
 */
package com.weldeza.tasklibrary.bean;

import java.util.List;

/**
 * Answer of getMyDaw: one page of the user's red envelope draws.
 */
public class MyDrawBean {

    /**
     * 0 when this is the last page.
     */
    private int isNextPage;
    /**
     * Null until set, because no empty list is made here, so a caller must check it before reading
     * its size.
     */
    private List<DrawListBean> drawList;

    public int getIsNextPage() {
        return isNextPage;
    }

    public void setIsNextPage(int isNextPage) {
        this.isNextPage = isNextPage;
    }

    public List<DrawListBean> getDrawList() {
        return drawList;
    }

    public void setDrawList(List<DrawListBean> drawList) {
        this.drawList = drawList;
    }

    /**
     * One draw the user entered.
     */
    public static class DrawListBean {
        private String icon;
        private String prize;
        private int number;
        private String endTime;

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

        /**
         * Kept as text exactly as received, unlike WalkChallengeBean, whose endTime is a long of
         * epoch seconds.
         */
        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
