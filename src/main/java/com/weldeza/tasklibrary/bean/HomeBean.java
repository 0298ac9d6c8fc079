/*
 * Plain data holder for the home screen's values: step, distance, time and calorie figures, coin
 * and lottery fields, freeze state, red packet and exchange settings, and a carousel list with its
 * interval. The nested AdvertListBean holds one carousel entry as an image string and a link
 * string. The fields mix primitives, which read as 0 when never set, with wrappers, which read as
 * null.
 */
package com.weldeza.tasklibrary.bean;

import java.util.List;

public class HomeBean {


    /**
     * steps : 13263
     * calorie : 450.99
     * coin : 26510
     * mileage : 0.337577
     * isFreeze : 0
     * walkingTime : 450
     * freezeCause : 作弊
     */

    private double mileage;
    /**
     * walkingTime is an int, so it holds only whole units, while mileage and calorie are doubles
     * and can carry fractions such as 450.99.
     */
    private int walkingTime;
    private double calorie;
    private int coin;
    /**
     * steps is an Integer, so getSteps can return null; unboxing it into an int throws
     * NullPointerException.
     */
    private Integer steps;
    /**
     * isFreeze is also an Integer and may be null, and freezeCause is a String that can be null
     * regardless of isFreeze.
     */
    private Integer isFreeze;
    private String freezeCause;
    private String qq;

    /**
     * isLottery and lotteryCoin are separate ints; nothing here ties the coin amount to the flag,
     * so both need checking.
     */
    private int isLottery;
    private int lotteryCoin;
    private int isRandom;
    /**
     * redPrompt is an Integer and may be null, unlike the neighbouring int flags.
     */
    private Integer redPrompt;
    private String stepAwardDes;
    private int coinGetStatus;//coinGetStatus 步数给的金币是否被领取1是0否,被领取了就显示置灰色的金币

    /**
     * isExchange 0不显示兑换 1显示兑换
     * exchangeCoin 兑换说须的金币数
     * redPacketCoolingTime 首页红包冷却时间
     * lastRedPacketTime 领取上一次金币的时间戳，在这个冷却时间后面领取上一次的金币
     * isRedPacket 0不显示首页红包 1显示首页红包
     */
    private int isExchange;
    private int exchangeCoin;
    /**
     * redPacketCoolingTime and lastRedPacketTime are ints, so they top out at Integer.MAX_VALUE; a
     * millisecond epoch timestamp is larger than that and cannot fit.
     */
    private int redPacketCoolingTime;
    private int lastRedPacketTime;
    private int isRedPacket;

    /**
     * 轮播图
     */
    private List<AdvertListBean> advertList;
    /**
     * 轮播时间
     * Integer	advertTime	数字	3
     */
    private Integer advertTime;

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public int getWalkingTime() {
        return walkingTime;
    }

    public void setWalkingTime(int walkingTime) {
        this.walkingTime = walkingTime;
    }

    public double getCalorie() {
        return calorie;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getIsLottery() {
        return isLottery;
    }

    public void setIsLottery(int isLottery) {
        this.isLottery = isLottery;
    }

    public int getLotteryCoin() {
        return lotteryCoin;
    }

    public void setLotteryCoin(int lotteryCoin) {
        this.lotteryCoin = lotteryCoin;
    }

    public int getIsRandom() {
        return isRandom;
    }

    public void setIsRandom(int isRandom) {
        this.isRandom = isRandom;
    }

    public String getStepAwardDes() {
        return stepAwardDes;
    }

    public void setStepAwardDes(String stepAwardDes) {
        this.stepAwardDes = stepAwardDes;
    }

    public int getCoinGetStatus() {
        return coinGetStatus;
    }

    public void setCoinGetStatus(int coinGetStatus) {
        this.coinGetStatus = coinGetStatus;
    }

    public int getIsExchange() {
        return isExchange;
    }

    public void setIsExchange(int isExchange) {
        this.isExchange = isExchange;
    }

    public int getExchangeCoin() {
        return exchangeCoin;
    }

    public void setExchangeCoin(int exchangeCoin) {
        this.exchangeCoin = exchangeCoin;
    }

    public int getRedPacketCoolingTime() {
        return redPacketCoolingTime;
    }

    public void setRedPacketCoolingTime(int redPacketCoolingTime) {
        this.redPacketCoolingTime = redPacketCoolingTime;
    }

    public int getLastRedPacketTime() {
        return lastRedPacketTime;
    }

    public void setLastRedPacketTime(int lastRedPacketTime) {
        this.lastRedPacketTime = lastRedPacketTime;
    }

    public int getIsRedPacket() {
        return isRedPacket;
    }

    public void setIsRedPacket(int isRedPacket) {
        this.isRedPacket = isRedPacket;
    }

    /**
     * Returns the list as stored, which is null when it was never set.
     */
    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<AdvertListBean> advertList) {
        this.advertList = advertList;
    }

    public Integer getSteps() {
        return steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public Integer getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(Integer isFreeze) {
        this.isFreeze = isFreeze;
    }

    public String getFreezeCause() {
        return freezeCause;
    }

    public void setFreezeCause(String freezeCause) {
        this.freezeCause = freezeCause;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public Integer getRedPrompt() {
        return redPrompt;
    }

    public void setRedPrompt(Integer redPrompt) {
        this.redPrompt = redPrompt;
    }

    /**
     * advertTime is an Integer and may be null; check it before unboxing.
     */
    public Integer getAdvertTime() {
        return advertTime;
    }

    public void setAdvertTime(Integer advertTime) {
        this.advertTime = advertTime;
    }

    /**
     * Static nested, so it can be created without a HomeBean instance; img and link are plain
     * Strings with no checks.
     */
    public static class AdvertListBean {

        private String img;
        private String link;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
