package com.weldeza.every_movement.pangolin;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Rewarded video of the Pangolin (穿山甲) ad network, set up by TTAdManagerHolder. The
 * constructor starts loading; starte() shows the loaded video, or loads one first and shows it as
 * soon as it arrives. Completion, close and errors go on to the GiftRainListener.
 */
public class PangolinIncentiveVideo implements TTAdNative.RewardVideoAdListener,
        TTRewardVideoAd.RewardAdInteractionListener {
    private Activity activity;
    private String codeId;
    private int orientation;
    private GiftRainListener listener;
    private TTAdNative adNative;
    /**
     * The loaded video not yet shown; a video is shown only once.
     */
    private TTRewardVideoAd rewardVideoAd;
    private boolean loading;
    /**
     * Set by starte() while no video is loaded, so the load shows it, or reports its error.
     */
    private boolean showAfterLoad;

    /**
     * onVideoComplete then onAdClose follow each starte(). onVideoError is for a video that
     * cannot load or play; callers fall back to the QQ video there.
     */
    public interface GiftRainListener {
        void onAdClose();

        void onVideoError();

        void onVideoComplete();
    }

    /**
     * orientation 1 is vertical.
     */
    public PangolinIncentiveVideo(Activity activity, String codeId, int orientation, GiftRainListener listener) {
        this.activity = activity;
        this.listener = listener;
        adNative = TTAdSdk.getAdManager().createAdNative(activity);
        loadAd(codeId, orientation);
    }

    /**
     * Starts a fresh load for the code id; a loaded video not yet shown is replaced.
     */
    public void loadAd(String codeId, int orientation) {
        this.codeId = codeId;
        this.orientation = orientation;
        rewardVideoAd = null;
        loading = true;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setOrientation(orientation).build();
        adNative.loadRewardVideoAd(adSlot, this);
    }

    public void starte() {
        if (rewardVideoAd != null) {
            TTRewardVideoAd ad = rewardVideoAd;
            rewardVideoAd = null;
            ad.setRewardAdInteractionListener(this);
            ad.showRewardVideoAd(activity);
        } else {
            showAfterLoad = true;
            if (!loading) {
                loadAd(codeId, orientation);
            }
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        loading = false;
        rewardVideoAd = ad;
        if (showAfterLoad) {
            showAfterLoad = false;
            starte();
        }
    }

    /**
     * A failed load is only logged unless starte() waits for it.
     */
    @Override
    public void onError(int code, String message) {
        loading = false;
        Log.i("AD_DEMO", "onError, error code: " + code + ", error msg: " + message);
        if (showAfterLoad) {
            showAfterLoad = false;
            listener.onVideoError();
        }
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onVideoComplete() {
        listener.onVideoComplete();
    }

    @Override
    public void onAdClose() {
        listener.onAdClose();
    }

    @Override
    public void onVideoError() {
        listener.onVideoError();
    }
}
