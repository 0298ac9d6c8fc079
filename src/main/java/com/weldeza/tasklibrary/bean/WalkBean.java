/*
 * Holds the walking figures and reward flags that the home tab reads: time, distance, calories, a
 * text for the step award and several int flags. It only stores what it is given and computes
 * nothing.
 */
package com.weldeza.tasklibrary.bean;

/**
 * Answer of getWalk: the walking figures and bubbles of the home tab.
 */
public class WalkBean {

    /**
     * Minutes.
     */
    private int walkingTime;
    /**
     * mileage and calorie are doubles and keep fractions, unlike walkingTime, which holds whole
     * minutes.
     */
    private double mileage;
    private double calorie;
    private String stepAwardDes;
    /**
     * isLottery, isRandom and isExchange are int flags rather than booleans, so a value other than
     * 0 or 1 is stored unchanged.
     */
    private int isLottery;
    private int lotteryCoin;
    private int isRandom;
    private int isExchange;
    /**
     * 0 when the home red packet can be opened.
     */
    private int lastRedPacketTime;

    public int getWalkingTime() {
        return walkingTime;
    }

    public void setWalkingTime(int walkingTime) {
        this.walkingTime = walkingTime;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public double getCalorie() {
        return calorie;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public String getStepAwardDes() {
        return stepAwardDes;
    }

    public void setStepAwardDes(String stepAwardDes) {
        this.stepAwardDes = stepAwardDes;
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

    public int getIsExchange() {
        return isExchange;
    }

    public void setIsExchange(int isExchange) {
        this.isExchange = isExchange;
    }

    /**
     * Returns the raw value. Under the field's rule only 0 marks the packet as ready, so any other
     * number, negative included, does not.
     */
    public int getLastRedPacketTime() {
        return lastRedPacketTime;
    }

    public void setLastRedPacketTime(int lastRedPacketTime) {
        this.lastRedPacketTime = lastRedPacketTime;
    }
}
