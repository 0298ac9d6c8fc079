package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the rewarded video listener of the GDT (优量汇) ad SDK.
 */
public interface RewardVideoADListener {
    void onADLoad();

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
