package com.weldeza.every_movement.constant;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Sets the Pangolin (穿山甲) ad SDK up once for the process; PangolinIncentiveVideo loads its
 * videos through it.
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder().appId("YOUR_PANGOLIN_APP_ID").build());
        sInit = true;
    }
}
