package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Stand-in for the splash ad of the GDT (优量汇) ad SDK. It shows no ad: fetchAndShowIn reports the
 * splash as dismissed at once. Callbacks are posted on the main looper, so they run after the
 * call that asked for them has returned.
 */
public class SplashAD {
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /**
     * Reports an ad loaded that stays valid for 30 minutes.
     */
    public void fetchAdOnly() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L);
            }
        });
    }

    /**
     * Adds nothing to the container and reports the splash dismissed.
     */
    public void fetchAndShowIn(ViewGroup container) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADDismissed();
            }
        });
    }

    /**
     * No ad was priced, so there is no level.
     */
    public String getECPMLevel() {
        return null;
    }

    /**
     * No ad was shown, so there is no extra data.
     */
    public Map<String, Object> getExt() {
        return null;
    }
}
