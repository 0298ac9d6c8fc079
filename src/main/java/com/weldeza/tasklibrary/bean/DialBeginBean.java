package com.weldeza.tasklibrary.bean;

/**
 * Answer of getLuckyData: the prize of one lucky draw.
 */
public class DialBeginBean {

    private String prize;

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }
}
