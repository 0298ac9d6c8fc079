/*
 * Plain data holder with the same three fields as GoldBean: int coin, int getCoin and double
 * coinToBalance.
 */
package com.weldeza.tasklibrary.bean;

public class HomeLotteryBean {


    /**
     * coin : 200
     * getCoin : 100
     * coinToBalance : 0.35
     */

    private int coin;
    /**
     * The int fields default to 0 when never set, so a missing getCoin cannot be told apart from a
     * zero one.
     */
    private int getCoin;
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
