package com.weldeza.tasklibrary.utils;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs tasks again and again on one Handler. Each task is keyed by the Runnable the caller
 * passes, so starting it again replaces its earlier schedule and endPolling stops it.
 */
public class PollingUtil {

    private final Handler mHandler;
    private final Map<Runnable, Runnable> mTaskMap = new HashMap<>();

    public PollingUtil(Handler handler) {
        this.mHandler = handler;
    }

    /**
     * Runs runnable every interval ms on the handler until endPolling(runnable). With
     * runImmediately the first run is posted at once, otherwise after one interval.
     */
    public void startPolling(final Runnable runnable, final long interval, boolean runImmediately) {
        endPolling(runnable);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                runnable.run();
                // The runnable may have ended or restarted its own polling while it ran.
                if (mTaskMap.get(runnable) == this) {
                    mHandler.postDelayed(this, interval);
                }
            }
        };
        mTaskMap.put(runnable, task);
        if (runImmediately) {
            mHandler.post(task);
        } else {
            mHandler.postDelayed(task, interval);
        }
    }

    /**
     * Stops the polling of runnable. Does nothing when it is not polling.
     */
    public void endPolling(Runnable runnable) {
        Runnable task = mTaskMap.remove(runnable);
        if (task != null) {
            mHandler.removeCallbacks(task);
        }
    }
}
