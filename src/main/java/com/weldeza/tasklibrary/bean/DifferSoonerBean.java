/*
 * Plain data holder for the getDifferSooner reply and the share card, with one getter and setter
 * per field and no logic. Its fields are those of DifferClockBean without status, time, title,
 * nickName and clockTime.
 */
package com.weldeza.tasklibrary.bean;

/**
 * Answer of getDifferSooner and the share card data, handed to the share screen as JSON.
 */
public class DifferSoonerBean {

    /**
     * 1 early rise, 2 early sleep.
     */
    private int type;
    /**
     * Relative image path, shown after the baseurl prefix like other image paths.
     */
    private String img;
    private String desc;
    private String day;
    private String year;
    private String week;
    /**
     * Because the field is named getUpTime, its accessors are getGetUpTime and setGetUpTime, as in
     * DifferClockBean.
     */
    private String getUpTime;
    /**
     * joinNum and totalNum are plain counts; no rule here ties one to the other.
     */
    private int joinNum;
    private int totalNum;
    /**
     * Stored as received, with no check of its form.
     */
    private String shareUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getGetUpTime() {
        return getUpTime;
    }

    public void setGetUpTime(String getUpTime) {
        this.getUpTime = getUpTime;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
