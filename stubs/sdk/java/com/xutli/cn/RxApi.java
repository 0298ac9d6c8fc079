package com.xutli.cn;

import android.content.Context;

/**
 * Stand-in for RxApi of the RxTool utility library (not served by any registry): init keeps the
 * context that RxToast uses to show its toasts.
 */
public class RxApi {
    private static Context context;

    public static void init(Context context) {
        RxApi.context = context;
    }

    static Context getContext() {
        return context;
    }
}
