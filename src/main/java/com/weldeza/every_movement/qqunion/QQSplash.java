package com.weldeza.every_movement.qqunion;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.weldeza.every_movement.module.MainActivity;

/**
 * Shows a splash ad in the container, then starts MainActivity and finishes the host activity.
 */
public class QQSplash implements SplashADListener {
    Activity activity;
    ViewGroup container;
    SplashAD splashAD;
    private long fetchSplashADTime = 0;
    private boolean loadAdOnly = false;
    /**
     * The dismiss and no-ad callbacks set this to true before calling next(), so those calls
     * always jump; a click leaves the jump to the dismiss that follows it.
     * onPause clears it, and onResume jumps only if it was set again while paused.
     */
    public boolean canJump = false;

    public QQSplash(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void starte(String posID) {
        fetchSplashAD(activity, container, null, posID, this, 0);
    }

    /**
     * Same as starte(String), but with a fixed position id.
     */
    public void starte() {
        fetchSplashAD(activity, container, null, "YOUR_SPLASH_POS_ID", this, 0);
    }

    /**
     * 拉取开屏广告。
     *
     * @param activity      展示广告的activity
     * @param adContainer   展示广告的大容器
     * @param skipContainer 自定义的跳过按钮（当前未使用）
     * @param posId         广告位ID
     * @param adListener    广告状态监听器
     * @param fetchDelay    拉取广告的超时时长，设为0表示使用SDK默认的超时时长。
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                               String posId, SplashADListener adListener, int fetchDelay) {
        fetchSplashADTime = System.currentTimeMillis();
        splashAD = new SplashAD(activity, posId, adListener, fetchDelay);
        // loadAdOnly is never changed from false in this class, so fetchAndShowIn always runs.
        // fetchAdOnly would load the ad without showing it.
        if (loadAdOnly) {
            splashAD.fetchAdOnly();
        } else {
            splashAD.fetchAndShowIn(adContainer);
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("AD_DEMO",
                "SplashADTick " + millisUntilFinished + "ms");

    }

    @Override
    public void onADExposure() {
        Log.i("AD_DEMO", "SplashADExposure");
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        Log.i("AD_DEMO",
                "SplashADFetch expireTimestamp: "
                        + expireTimestamp
                        + ", eCPMLevel = "
                        + splashAD.getECPMLevel());

    }

    @Override
    public void onADClicked() {
        Log.i("AD_DEMO",
                "SplashADClicked clickUrl: "
                        + (splashAD.getExt() != null ? splashAD.getExt().get("clickUrl") : ""));
    }

    /**
     * 开屏广告消失时的回调
     */
    @Override
    public void onADDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed");
        canJump = true;
        next();
    }

    /**
     * 加载广告出错时的回调
     *
     * @param error 出错时广告SDK返回的错误信息
     */
    @Override
    public void onNoAD(AdError error) {
        Log.i("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(),
                error.getErrorMsg()));
        canJump = true;
        next();
    }

    /**
     * 通过 canJump 控制当前开屏页面是否可以跳转到主页；不能跳转时只置位，等下次调用再跳转。
     */
    private void next() {
        // The else branch runs only if canJump is false on entry. The callbacks in this class set
        // it true first.
        if (canJump) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } else {
            canJump = true;
        }
    }

    /**
     * 需在宿主页面的 onPause 中调用。
     */
    public void onPause() {
        // This makes the following onResume skip the jump unless a callback set canJump in the
        // meantime.
        canJump = false;
    }

    /**
     * 需在宿主页面的 onResume 中调用。
     */
    public void onResume() {
        // After this check canJump is left true, so the next call to next() jumps.
        if (canJump) {
            next();
        }
        canJump = true;
    }
}
