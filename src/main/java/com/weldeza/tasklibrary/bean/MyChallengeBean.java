/*
 * Plain data holder for a challenge summary: the totals totalGetCoin, num, maxCoin and maxStep, a
 * paging flag isNextPage, and a list of StepsDareListBean entries. Each entry holds a title with
 * bonusPool, targetNum, status and coin ints.
 */
package com.weldeza.tasklibrary.bean;

import java.util.List;

public class MyChallengeBean {


    /**
     * totalGetCoin : 500
     * num : 1
     * maxCoin : 1556
     * maxStep : 12000
     * isNextPage : 0
     * stepsDareList : [{"title":"挑战1","bonusPool":8000,"targetNum":8000,"status":1,"coin":500}]
     */


    private int totalGetCoin;
    /**
     * All summary counts are primitive ints, so any absent value reads as 0.
     */
    private int num;
    private int maxCoin;
    private int maxStep;
    /**
     * isNextPage is stored as an int, so callers compare it with a number rather than test it as a
     * boolean.
     */
    private int isNextPage;
    /**
     * title : 挑战1
     * bonusPool : 8000
     * targetNum : 8000
     * status : 1
     * coin : 500
     */

    private List<StepsDareListBean> stepsDareList;

    public int getTotalGetCoin() {
        return totalGetCoin;
    }

    public void setTotalGetCoin(int totalGetCoin) {
        this.totalGetCoin = totalGetCoin;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getMaxCoin() {
        return maxCoin;
    }

    public void setMaxCoin(int maxCoin) {
        this.maxCoin = maxCoin;
    }

    public int getMaxStep() {
        return maxStep;
    }

    public void setMaxStep(int maxStep) {
        this.maxStep = maxStep;
    }

    public int getIsNextPage() {
        return isNextPage;
    }

    public void setIsNextPage(int isNextPage) {
        this.isNextPage = isNextPage;
    }

    /**
     * Returns the stored list reference, which is null when never set; changes made through it
     * alter this bean.
     */
    public List<StepsDareListBean> getStepsDareList() {
        return stepsDareList;
    }

    public void setStepsDareList(List<StepsDareListBean> stepsDareList) {
        this.stepsDareList = stepsDareList;
    }

    /**
     * Static nested, so it can be built without a MyChallengeBean instance.
     */
    public static class StepsDareListBean {
        private String title;
        /**
         * bonusPool and targetNum are separate ints; nothing here relates one to the other or to
         * coin.
         */
        private int bonusPool;
        private int targetNum;
        /**
         * status is an int whose values are not interpreted anywhere in this class.
         */
        private int status;
        private int coin;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getBonusPool() {
            return bonusPool;
        }

        public void setBonusPool(int bonusPool) {
            this.bonusPool = bonusPool;
        }

        public int getTargetNum() {
            return targetNum;
        }

        public void setTargetNum(int targetNum) {
            this.targetNum = targetNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
