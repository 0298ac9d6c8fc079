/*
 * Holds the Me tab's profile, coin and contact figures as plain getter and setter pairs with no
 * logic of its own. Each getter returns what its setter last stored, and an unset field stays null
 * for a string or 0 for an int.
 */
package com.weldeza.tasklibrary.bean;

/**
 * Answer of getMeIndex: the Me tab.
 */
public class MeBean {

    private String nickName;
    private String avatar;
    private String inviteCode;
    /**
     * The code of the user's inviter, empty if none was entered.
     */
    private String fromInviteCode;
    /**
     * The three coin counts are separate ints, and nothing here checks that todayCoin or
     * receiveCoin stays within coin.
     */
    private int coin;
    private int todayCoin;
    private int receiveCoin;
    /**
     * qq and businessContacts are kept as strings, so leading zeros and symbols in a contact are
     * stored exactly as given.
     */
    private String qq;
    private String businessContacts;
    /**
     * Shown as the red count on the feedback entry when above 0.
     */
    private int isRead;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getFromInviteCode() {
        return fromInviteCode;
    }

    public void setFromInviteCode(String fromInviteCode) {
        this.fromInviteCode = fromInviteCode;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getTodayCoin() {
        return todayCoin;
    }

    public void setTodayCoin(int todayCoin) {
        this.todayCoin = todayCoin;
    }

    public int getReceiveCoin() {
        return receiveCoin;
    }

    public void setReceiveCoin(int receiveCoin) {
        this.receiveCoin = receiveCoin;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getBusinessContacts() {
        return businessContacts;
    }

    public void setBusinessContacts(String businessContacts) {
        this.businessContacts = businessContacts;
    }

    /**
     * Returns the raw count, and the caller applies the above-0 test itself, so a negative value
     * shows no red count, the same as 0.
     */
    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
