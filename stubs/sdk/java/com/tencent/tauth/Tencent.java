package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for the entry point of the QQ Connect SDK (QQ share). There is no QQ to hand the share
 * to: shareToQQ takes the share and reports it complete to the listener, posted on the main
 * looper so it runs after shareToQQ has returned. Nothing comes back through onActivityResult.
 */
public class Tencent {
    private final String appId;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context.getApplicationContext());
    }

    public void shareToQQ(Activity activity, Bundle params, final IUiListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(new JSONObject());
            }
        });
    }

    /**
     * The share already reported its result, so no activity result belongs to this SDK.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
