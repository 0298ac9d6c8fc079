package com.today.step.lib;

import android.app.Application;
import android.content.Intent;

/**
 * Stand-in for the entry point of the TodayStepCounter library.
 */
public class TodayStepManager {

    /**
     * Starts the step counting service, which then keeps counting while the process lives.
     */
    public static void startTodayStepService(Application application) {
        application.startService(new Intent(application, TodayStepService.class));
    }
}
