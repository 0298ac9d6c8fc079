/*
 * Gathers what the detail screen of one red envelope draw needs: its state and time left, the
 * prize and count, the three share texts and the user's coupon codes. It stores values only, and
 * each getter returns what its setter set.
 */
package com.weldeza.tasklibrary.bean;

import java.util.List;

/**
 * Answer of getRedDetail: one red envelope draw and the user's coupons for it.
 */
public class RedDrawDetailBean {

    /**
     * 0 not signed up, 1 signed up, 2 waiting for the draw.
     */
    private int status;
    private int joinNum;
    private String prize;
    private int number;
    private String endTime;
    /**
     * Seconds left until the draw.
     */
    private long time;
    /**
     * The three share fields are separate strings, and none is checked against or built from the
     * others here.
     */
    private String shareTitle;
    private String shareDesc;
    private String shareUrl;
    /**
     * Null until set. It holds one CouponsListBean per coupon, each carrying only its code text.
     */
    private List<CouponsListBean> couponsList;

    /**
     * Only the values 0, 1 and 2 are named for status, and nothing here rejects any other value.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns seconds as stored, like RedDrawBean's time, so a millisecond countdown needs it
     * multiplied by 1000: 90 s becomes 90000 ms.
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<CouponsListBean> getCouponsList() {
        return couponsList;
    }

    public void setCouponsList(List<CouponsListBean> couponsList) {
        this.couponsList = couponsList;
    }

    /**
     * One coupon of the user for this draw.
     */
    public static class CouponsListBean {
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
