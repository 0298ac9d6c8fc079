package com.weldeza.every_movement.pangolin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Rewarded video of the Pangolin (穿山甲) ad network. No Pangolin SDK is linked in this build
 * (see TTAdManagerHolder), so there is no video to play: starte() reports the video as played to
 * the end and then closed, so the reward code in the listener runs. The calls are posted on the
 * main looper and run after starte() has returned, as an ad's callbacks would.
 */
public class PangolinIncentiveVideo {
    private Activity activity;
    private String codeId;
    private int orientation;
    private GiftRainListener listener;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * onVideoComplete then onAdClose follow each starte(). onVideoError is for a video that
     * cannot play; callers fall back to the QQ video there.
     */
    public interface GiftRainListener {
        void onAdClose();

        void onVideoError();

        void onVideoComplete();
    }

    /**
     * orientation 1 is vertical. The video is loaded right away, so starte() works without a
     * loadAd call.
     */
    public PangolinIncentiveVideo(Activity activity, String codeId, int orientation, GiftRainListener listener) {
        this.activity = activity;
        this.listener = listener;
        loadAd(codeId, orientation);
    }

    /**
     * Without the SDK nothing has to be fetched: the ad for this code id is ready at once.
     */
    public void loadAd(String codeId, int orientation) {
        this.codeId = codeId;
        this.orientation = orientation;
    }

    public void starte() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoComplete();
                listener.onAdClose();
            }
        });
    }
}
