package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad manager of the Pangolin (穿山甲) ad SDK: it makes the ad loaders.
 */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
