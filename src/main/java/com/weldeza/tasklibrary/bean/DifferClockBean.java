/*
 * Plain data holder for the getDifferClock reply, with one getter and setter per field and no
 * logic. Which fields a screen reads depends on type and status. It shares most field names with
 * DifferSoonerBean and adds status, time, title, nickName and clockTime.
 */
package com.weldeza.tasklibrary.bean;

/**
 * Answer of getDifferClock: the early-rise or early-sleep check-in page.
 */
public class DifferClockBean {

    /**
     * 1 early rise, 2 early sleep.
     */
    private int type;
    /**
     * 1 and 2 show clockTime, 3 checked in (shows getUpTime), 4 counts down time.
     */
    private int status;
    /**
     * Seconds left until the check-in opens.
     */
    private int time;
    /**
     * Relative image path; per the login answer, it is shown after the baseurl prefix.
     */
    private String img;
    private String title;
    private String nickName;
    private String desc;
    /**
     * day, year and week are kept as the server's strings; nothing here parses or checks them.
     */
    private String day;
    private String year;
    private String week;
    /**
     * The field is named getUpTime, so its getter is getGetUpTime().
     */
    private String getUpTime;
    private String clockTime;
    /**
     * joinNum and totalNum are independent counts; nothing here keeps joinNum at or below
     * totalNum.
     */
    private int joinNum;
    private int totalNum;
    private String shareUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the code unchecked; a value outside 1 to 4 matches none of the listed cases.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the raw seconds, for example 3725 is 1 h 2 min 5 s (3600 + 120 + 5) left before
     * opening.
     */
    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getClockTime() {
        return clockTime;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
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
