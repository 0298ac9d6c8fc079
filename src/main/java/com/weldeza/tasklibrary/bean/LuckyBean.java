package com.weldeza.tasklibrary.bean;

import java.util.List;

/**
 * Answer of getLucky: the lucky draw page of LuckyDrawActivity.
 */
public class LuckyBean {

    /**
     * Draws left today.
     */
    private int luckyNum;
    /**
     * 1 when the extra reward (getLuckyExtra) can be claimed.
     */
    private int isExtra;
    /**
     * Names of the prizes that a draw can give.
     */
    private List<String> prizeList;

    public int getLuckyNum() {
        return luckyNum;
    }

    public void setLuckyNum(int luckyNum) {
        this.luckyNum = luckyNum;
    }

    public int getIsExtra() {
        return isExtra;
    }

    public void setIsExtra(int isExtra) {
        this.isExtra = isExtra;
    }

    public List<String> getPrizeList() {
        return prizeList;
    }

    public void setPrizeList(List<String> prizeList) {
        this.prizeList = prizeList;
    }
}
