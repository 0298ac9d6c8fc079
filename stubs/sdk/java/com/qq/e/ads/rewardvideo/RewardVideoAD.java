package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the rewarded video ad of the GDT (优量汇) ad SDK. It plays no video: loadAD reports
 * the ad loaded, and showAD reports the video completed and then the ad closed. Callbacks are
 * posted on the main looper, so they run after the call that asked for them has returned.
 */
public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADLoad();
            }
        });
    }

    public void showAD() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoComplete();
                listener.onADClose();
            }
        });
    }
}
