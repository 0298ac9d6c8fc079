package com.weldeza.tasklibrary.giftrain;

/**
 * One red packet of the rain: the caller's id for it and its voucher text.
 */
public class BoxInfo {
    private int awardId;
    private String voucher;

    public int getAwardId() {
        return awardId;
    }

    public void setAwardId(int awardId) {
        this.awardId = awardId;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }
}
