/*
 * Plain data holder for a coin total, a getCoin amount and a double coinToBalance, with the same
 * fields as HomeLotteryBean.
 */
package com.weldeza.tasklibrary.bean;

public class GoldBean {

    /**
     * coin : 200
     * getCoin : 100
     * coinToBalance : 0.35
     */

    private int coin;
    private int getCoin;
    /**
     * coinToBalance is a double, so a value such as 0.35 may not be held exactly; format it before
     * display.
     */
    private double coinToBalance;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getGetCoin() {
        return getCoin;
    }

    public void setGetCoin(int getCoin) {
        this.getCoin = getCoin;
    }

    public double getCoinToBalance() {
        return coinToBalance;
    }

    public void setCoinToBalance(double coinToBalance) {
        this.coinToBalance = coinToBalance;
    }
}
