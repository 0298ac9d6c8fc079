package com.weldeza.tasklibrary.bean;

import java.util.List;

/**
 * Answer of getDifferReplace: the backgrounds to choose from for the check-in share card.
 */
public class DifferChangeBean {

    /**
     * Appended to the screen's list as is, so it must not be null.
     */
    private List<ImgListBean> imgList;

    public List<ImgListBean> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgListBean> imgList) {
        this.imgList = imgList;
    }

    /**
     * One background. isUse is 1 for the chosen one and 0 otherwise.
     */
    public static class ImgListBean {
        private int imgId;
        private String img;
        private int isUse;

        public int getImgId() {
            return imgId;
        }

        public void setImgId(int imgId) {
            this.imgId = imgId;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getIsUse() {
            return isUse;
        }

        public void setIsUse(int isUse) {
            this.isUse = isUse;
        }
    }
}
