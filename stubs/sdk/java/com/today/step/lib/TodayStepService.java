package com.today.step.lib;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the step service of the TodayStepCounter library. It counts today's steps from
 * the step-counter sensor, which reports the steps since the device booted: today's steps are
 * the counter minus the counter at the start of the day. Both are kept in SharedPreferences, so
 * the count survives a restart of the service. Bound clients read it through
 * ISportStepInterface.getCurrentTimeSportStep().
 */
public class TodayStepService extends Service implements SensorEventListener {
    private static final String SP_NAME = "today_step";
    /**
     * Day of the last reading, yyyy-MM-dd.
     */
    private static final String KEY_DATE = "date";
    /**
     * Counter value taken as the start of that day.
     */
    private static final String KEY_BASE = "base";
    /**
     * Counter value of the last reading.
     */
    private static final String KEY_LAST = "last";
    /**
     * Today's steps at the last reading.
     */
    private static final String KEY_STEPS = "steps";

    private SensorManager sensorManager;

    private final ISportStepInterface.Stub binder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            return getTodaySteps();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // A device without a step counter keeps the last saved count.
        if (counter != null) {
            sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            record((int) event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * The first reading of a day becomes that day's base, so steps taken before it count for the
     * earlier day. A counter lower than the last reading means the device rebooted and the sensor
     * started again from 0; the steps already counted today are then added to the new counter.
     * Example: base 1000, readings 1200 then 1500 give 200 then 500 steps; a reboot and a reading
     * of 30 then give 530.
     */
    private synchronized void record(int counter) {
        SharedPreferences sp = getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String today = today();
        int base = sp.getInt(KEY_BASE, counter);
        int last = sp.getInt(KEY_LAST, counter);
        int steps = sp.getInt(KEY_STEPS, 0);
        if (!today.equals(sp.getString(KEY_DATE, null))) {
            base = counter;
        } else if (counter < last) {
            base = -steps;
        }
        steps = counter - base;
        sp.edit()
                .putString(KEY_DATE, today)
                .putInt(KEY_BASE, base)
                .putInt(KEY_LAST, counter)
                .putInt(KEY_STEPS, steps)
                .apply();
    }

    /**
     * 0 until the first reading of today arrives.
     */
    private synchronized int getTodaySteps() {
        SharedPreferences sp = getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        if (!today().equals(sp.getString(KEY_DATE, null))) {
            return 0;
        }
        return sp.getInt(KEY_STEPS, 0);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
