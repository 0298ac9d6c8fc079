/*
 * Plain data holder for three int values: coin, physical and isAnswerReward.
 */
package com.weldeza.tasklibrary.bean;

public class AnswerBean {

    /**
     * coin : 100
     * physical : 1000
     * isAnswerReward : 1
     */

    private int coin;
    /**
     * All three are primitive ints, so any value that was never set reads as 0 rather than null.
     */
    private int physical;
    private int isAnswerReward;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getPhysical() {
        return physical;
    }

    public void setPhysical(int physical) {
        this.physical = physical;
    }

    public int getIsAnswerReward() {
        return isAnswerReward;
    }

    public void setIsAnswerReward(int isAnswerReward) {
        this.isAnswerReward = isAnswerReward;
    }
}
