/*
 * Plain data holder for coin, a double coinToBalance and getCoin.
 */
package com.weldeza.tasklibrary.bean;

public class StepsAwardBean {

    /**
     * coin : 2553062
     * coinToBalance : 183.6681
     * getCoin : 2500
     */

    private Integer coin;
    private double coinToBalance;
    /**
     * coin and getCoin are Integer, so their getters can return null, while coinToBalance reads
     * 0.0 when never set.
     */
    private Integer getCoin;

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public double getCoinToBalance() {
        return coinToBalance;
    }

    public void setCoinToBalance(double coinToBalance) {
        this.coinToBalance = coinToBalance;
    }

    public Integer getGetCoin() {
        return getCoin;
    }

    public void setGetCoin(Integer getCoin) {
        this.getCoin = getCoin;
    }
}
