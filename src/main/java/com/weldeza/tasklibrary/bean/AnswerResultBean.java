/*
 * Plain data holder for one answer result: a correctness flag, the answering user's ident,
 * nickname and avatar, and the counts trueNum and getCoin.
 */
package com.weldeza.tasklibrary.bean;

public class AnswerResultBean {

    /**
     * isTrue : 1 是否正确 1是 0否
     * ident : 答题用户标识
     * nickName : 答题用户昵称
     * avatar : 答题用户头像
     * trueNum : 0
     * getCoin : 0
     */

    private int isTrue;
    /**
     * ident, nickName and avatar are Strings and stay null when never set, unlike the int fields,
     * which default to 0.
     */
    private String ident;
    private String nickName;
    private String avatar;
    private int trueNum;
    private int getCoin;

    public int getIsTrue() {
        return isTrue;
    }

    public void setIsTrue(int isTrue) {
        this.isTrue = isTrue;
    }

    public String getIdent() {
        return ident;
    }

    public void setIdent(String ident) {
        this.ident = ident;
    }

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

    public int getTrueNum() {
        return trueNum;
    }

    public void setTrueNum(int trueNum) {
        this.trueNum = trueNum;
    }

    /**
     * The field is named getCoin, so the accessor pair is getGetCoin and setGetCoin.
     */
    public int getGetCoin() {
        return getCoin;
    }

    public void setGetCoin(int getCoin) {
        this.getCoin = getCoin;
    }
}
