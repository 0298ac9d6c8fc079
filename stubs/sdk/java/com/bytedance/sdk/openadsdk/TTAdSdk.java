package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the entry point of the Pangolin (穿山甲) ad SDK, which no package registry serves.
 * init keeps the app's config; the ad manager loads ads that show nothing.
 */
public class TTAdSdk {
    private static TTAdConfig sConfig;
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
