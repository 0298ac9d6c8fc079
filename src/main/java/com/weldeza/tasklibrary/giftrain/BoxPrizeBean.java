package com.weldeza.tasklibrary.giftrain;

/**
 * What an opened red packet held: amount coins.
 */
public class BoxPrizeBean {
    public int amount;

    public BoxPrizeBean(int amount) {
        this.amount = amount;
    }
}
