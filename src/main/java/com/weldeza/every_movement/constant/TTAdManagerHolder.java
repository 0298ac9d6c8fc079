package com.weldeza.every_movement.constant;

import android.content.Context;

/**
 * Holds the Pangolin (穿山甲) ad set-up of the process. No Pangolin SDK is linked in this build, so
 * init only keeps the application context, once; PangolinIncentiveVideo plays no real ad.
 */
public class TTAdManagerHolder {
    private static boolean sInit;
    private static Context sContext;

    public static void init(Context context) {
        if (sInit) {
            return;
        }
        sContext = context.getApplicationContext();
        sInit = true;
    }
}
