package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad loader of the Pangolin (穿山甲) ad SDK. There is no ad server: a rewarded
 * video for any slot loads at once, posted on the main looper so it arrives after the call has
 * returned.
 */
public class TTAdNative {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            }
        });
    }

    /**
     * onError (code, message) is for a slot that cannot be filled; this stand-in fills every slot.
     */
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }
}
