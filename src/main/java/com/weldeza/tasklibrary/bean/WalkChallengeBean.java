/*
 * Lists the step challenges, each with an id, title, bonus pool, entrant count, status and end
 * time. The challenges are told apart only by their position in stepDareList, so reordering the
 * list swaps them.
 */
package com.weldeza.tasklibrary.bean;

import java.util.List;

/**
 * Answer of getSteps: the step challenges, entry 0 for 3000 steps and entry 1 for 8000.
 */
public class WalkChallengeBean {

    /**
     * Null until set. Reading the second challenge needs at least two entries, or get(1) throws
     * IndexOutOfBoundsException.
     */
    private List<StepDareListBean> stepDareList;

    public List<StepDareListBean> getStepDareList() {
        return stepDareList;
    }

    public void setStepDareList(List<StepDareListBean> stepDareList) {
        this.stepDareList = stepDareList;
    }

    /**
     * One challenge. status 0 or 1 hides the sign-up button.
     */
    public static class StepDareListBean {
        private int stepDareId;
        private String title;
        private int bonusPool;
        private int joinNum;
        /**
         * Any status other than 0 or 1 leaves the sign-up button shown.
         */
        private int status;
        /**
         * Epoch seconds.
         */
        private long endTime;

        public int getStepDareId() {
            return stepDareId;
        }

        public void setStepDareId(int stepDareId) {
            this.stepDareId = stepDareId;
        }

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

        public int getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * The value is in seconds, so compare it with System.currentTimeMillis() / 1000 rather
         * than with the millisecond value.
         */
        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
