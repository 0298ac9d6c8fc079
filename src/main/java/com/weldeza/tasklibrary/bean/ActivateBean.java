package com.weldeza.tasklibrary.bean;

/**
 * Login answer of getSplash, kept as MyApplication.userBean for the whole session. Image paths
 * elsewhere are relative and are shown as baseurl + path.
 */
public class ActivateBean {

    /**
     * The same id that SharedPreferenceHelper.saveUserID stores.
     */
    private String userId;
    /**
     * Compared with 0 and 1 by the screens; 0 hides the reward and invite entries.
     */
    private int stepSwitch;
    /**
     * Prefix of every image path, ending in a slash.
     */
    private String baseurl;
    private String avatar;
    private String nickName;
    private String shareUrl;
    private String inviteCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStepSwitch() {
        return stepSwitch;
    }

    public void setStepSwitch(int stepSwitch) {
        this.stepSwitch = stepSwitch;
    }

    public String getBaseurl() {
        return baseurl;
    }

    public void setBaseurl(String baseurl) {
        this.baseurl = baseurl;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
