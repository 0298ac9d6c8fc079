/*
 * Loads a native express ad for a placement and shows it in a caller-supplied container. refreshAd
 * starts a load with this object as listener. onADLoaded swaps the new view into the container and
 * renders it, and onRenderSuccess then makes the container visible. The view on screen is kept in
 * a field so that a later load or onDestroy can destroy it.
 */
package com.weldeza.every_movement.qqunion;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.weldeza.tasklibrary.utils.LogUtil;

import java.util.List;
import java.util.Locale;

public class QQNativeBanner implements NativeExpressAD.NativeExpressADListener {
    Activity activity;
    /**
     * Receives the ad view; its children are replaced on each load, and it is made visible on a
     * successful render.
     */
    ViewGroup bannerContainer;
    private NativeExpressAD nativeExpressAD;
    /**
     * The ad view now on screen, or null before the first load; it is destroyed before being
     * replaced.
     */
    private NativeExpressADView nativeExpressADView;
    private boolean isPreloadVideo;

    public QQNativeBanner(Activity activity, ViewGroup bannerContainer) {
        this.activity = activity;
        this.bannerContainer = bannerContainer;
    }

    public void refreshAd(String placementId) {
        // Each call creates a new loader with this object as listener, so callbacks from an
        // earlier load still arrive here and replace whatever is shown.
        nativeExpressAD = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                placementId, this);
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0) // WIFI 环境下可以自动播放视频
                .setAutoPlayMuted(true) // 自动播放时为静音
                .build());
        nativeExpressAD.setVideoPlayPolicy(1);
        // Requests a single ad; onADLoaded reads only the first element of the result.
        nativeExpressAD.loadAD(1);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // The old view must be destroyed before the field is overwritten, because afterwards it
        // can no longer be reached from here.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        // Needs at least one view in the list, which matches the single ad requested; an empty
        // list would throw IndexOutOfBoundsException.
        nativeExpressADView = adList.get(0);
        // 视频类广告才需要监听视频回调
        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
            // Field initializers run during construction, so mediaListener is already set here
            // even though it is declared further down.
            nativeExpressADView.setMediaListener(mediaListener);
        }
        nativeExpressADView.render();
        // Clearing first keeps exactly one ad view in the container, so repeated loads do not
        // stack banners.
        if (bannerContainer.getChildCount() > 0) {
            bannerContainer.removeAllViews();
        }
        bannerContainer.addView(nativeExpressADView);
    }
    /**
     * 视频广告各种回调
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i("==--", "onVideoLoading");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {
            Log.i("==--", "onVideoReady");

        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError error) {
            Log.i("TT_AD_SDK", "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i("TT_AD_SDK", "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i("TT_AD_SDK", "onVideoPageClose");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {

        }

    };

    @Override
    public void onRenderFail(NativeExpressADView adData) {

        LogUtil.i("==--", "调试");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adData) {
        LogUtil.i("==--", "调试2");
        // Only a hidden or gone container is switched to VISIBLE, so a failed render leaves the
        // visibility as it was.
        if (bannerContainer.getVisibility() == View.INVISIBLE || bannerContainer.getVisibility() == View.GONE) {
            bannerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onADExposure(NativeExpressADView adData) {

    }

    @Override
    public void onADClicked(NativeExpressADView adData) {

    }

    @Override
    public void onADClosed(NativeExpressADView adData) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adData) {
    }

    @Override
    public void onNoAD(AdError error) {
        // For error code 5004 with message no ad, this yields "onError, error code: 5004, error
        // msg: no ad?", which is only logged; the container is left unchanged.
        String message = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg()) + "?";
        LogUtil.i("==--", message);
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Releases the current view but keeps the reference and leaves the container's children in
     * place.
     */
    public void onDestroy() {
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }

    }
}
