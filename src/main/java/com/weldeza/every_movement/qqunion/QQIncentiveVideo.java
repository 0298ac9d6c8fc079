package com.weldeza.every_movement.qqunion;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

/**
 * Rewarded video of the QQ (优量汇) ad network. The constructor starts loading; start() shows the
 * loaded video, or loads one first and shows it as soon as it arrives. The instance is its own
 * ad listener and passes completion and close on to the GiftRainListener.
 */
public class QQIncentiveVideo implements RewardVideoADListener {
    private Activity activity;
    private String posId;
    private RewardVideoAD rewardVideoAD;
    private GiftRainListener listener;
    /**
     * True between onADLoad and the next showAD; an ad is shown only once.
     */
    private boolean adLoaded;
    private boolean loading;
    /**
     * Set by start() while no ad is loaded, so onADLoad shows the ad.
     */
    private boolean showAfterLoad;

    /**
     * There is no error callback: a video that fails to load is only logged.
     */
    public interface GiftRainListener {
        void onVideoComplete();

        void onAdClose();
    }

    public QQIncentiveVideo(String posId, Activity activity, GiftRainListener listener) {
        this.activity = activity;
        this.listener = listener;
        loadAD(posId);
    }

    /**
     * Starts a fresh load for posId; a loaded ad not yet shown is replaced.
     */
    public void loadAD(String posId) {
        this.posId = posId;
        adLoaded = false;
        loading = true;
        rewardVideoAD = new RewardVideoAD(activity, posId, this);
        rewardVideoAD.loadAD();
    }

    public void start() {
        if (adLoaded) {
            adLoaded = false;
            rewardVideoAD.showAD();
        } else {
            showAfterLoad = true;
            if (!loading) {
                loadAD(posId);
            }
        }
    }

    @Override
    public void onADLoad() {
        loading = false;
        adLoaded = true;
        if (showAfterLoad) {
            showAfterLoad = false;
            start();
        }
    }

    @Override
    public void onVideoComplete() {
        listener.onVideoComplete();
    }

    @Override
    public void onADClose() {
        listener.onAdClose();
    }

    @Override
    public void onError(AdError adError) {
        loading = false;
        showAfterLoad = false;
        Log.i("AD_DEMO", String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg()));
    }
}
