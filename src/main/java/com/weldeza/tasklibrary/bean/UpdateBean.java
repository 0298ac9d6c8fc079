/*
 * Plain data holder for an int verStatus and a downUrl string.
 */
package com.weldeza.tasklibrary.bean;

public class UpdateBean {

    /**
     * verStatus : 3
     */

    private int verStatus;
    /**
     * downUrl stays null when never set, and verStatus reads as 0.
     */
    private String downUrl;

    public int getVerStatus() {
        return verStatus;
    }

    public void setVerStatus(int verStatus) {
        this.verStatus = verStatus;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }
}
