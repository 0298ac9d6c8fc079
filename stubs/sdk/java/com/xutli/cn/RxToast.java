package com.xutli.cn;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for RxToast of the RxTool utility library (not served by any registry): each method shows
 * a plain short Toast with the message, on the main thread, in the context given to RxApi.init.
 */
public class RxToast {

    public static void normal(String message) {
        show(message);
    }

    public static void info(String message) {
        show(message);
    }

    private static void show(final String message) {
        Runnable toast = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(RxApi.getContext(), message, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(toast);
        }
    }
}
