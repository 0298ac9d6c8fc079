package com.weldeza.tasklibrary.bean;

import java.util.List;

/**
 * Answer of getMyFriend: one page of invited friends.
 */
public class FriendBean {

    /**
     * 0 when this is the last page.
     */
    private int isNextPage;
    /**
     * Its size is read directly, so it must not be null.
     */
    private List<InviteFriendsListBean> inviteFriendsList;

    public int getIsNextPage() {
        return isNextPage;
    }

    public void setIsNextPage(int isNextPage) {
        this.isNextPage = isNextPage;
    }

    public List<InviteFriendsListBean> getInviteFriendsList() {
        return inviteFriendsList;
    }

    public void setInviteFriendsList(List<InviteFriendsListBean> inviteFriendsList) {
        this.inviteFriendsList = inviteFriendsList;
    }

    /**
     * One friend. status 1 shows 工作中, any other value 休息中.
     */
    public static class InviteFriendsListBean {
        private String avatar;
        private String nickName;
        private int status;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
