package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for the manager of the GDT (优量汇) ad SDK, which no package registry serves. It only
 * keeps the app id it is given; the ad classes of this stand-in show no ad.
 */
public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private Context appContext;
    private String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context and the app id. Always succeeds.
     */
    public boolean initWith(Context context, String appId) {
        this.appContext = context.getApplicationContext();
        this.appId = appId;
        return true;
    }
}
