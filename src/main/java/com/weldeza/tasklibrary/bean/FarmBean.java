package com.weldeza.tasklibrary.bean;

import java.util.List;

/**
 * Answer of getFarmList: the user's farm with at most nine plots.
 */
public class FarmBean {

    private String nickName;
    private int coin;
    /**
     * Plot i of the list is shown on plot view i, so it must not be null.
     */
    private List<FarmListBean> farmList;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public List<FarmListBean> getFarmList() {
        return farmList;
    }

    public void setFarmList(List<FarmListBean> farmList) {
        this.farmList = farmList;
    }

    /**
     * One plot. status: -1 locked, 0 empty, 1 growing, 2 ripe, 4 harvested.
     */
    public static class FarmListBean {
        private int farmId;
        private int status;
        /**
         * Seconds left until the crop is ripe.
         */
        private int time;
        private int isGrowth;
        private int num;
        private int sowTimes;

        public int getFarmId() {
            return farmId;
        }

        public void setFarmId(int farmId) {
            this.farmId = farmId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getIsGrowth() {
            return isGrowth;
        }

        public void setIsGrowth(int isGrowth) {
            this.isGrowth = isGrowth;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getSowTimes() {
            return sowTimes;
        }

        public void setSowTimes(int sowTimes) {
            this.sowTimes = sowTimes;
        }
    }
}
