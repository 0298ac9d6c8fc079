package com.weldeza.every_movement;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.today.step.lib.TodayStepService;
import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.every_movement.module.ShareActivity;
import com.weldeza.every_movement.module.main.MeFragment;
import com.weldeza.every_movement.module.SplashActivity;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stand_in.backend.Backend;
import stand_in.backend.State;

/** Starts the backend stand-in and drives the app the way a user does: from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Backend backend;

    protected TodayStepService stepService;

    @Before
    public void startBackend() {
        backend = Backend.start();
        backend.reset();
        // the host's part: a step-counter sensor, and the step service that bindService reaches
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        stepService = Robolectric.buildService(TodayStepService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TodayStepService.class), stepService.onBind(new Intent()));
    }

    /** The step-counter sensor reports this count of steps since boot. */
    protected void walk(int counter) {
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
                .setValues(new float[]{counter}).build();
        stepService.onSensorChanged(event);
    }

    /** Opens the launcher, waits for the login and the splash, and returns the MainActivity they open. */
    protected MainActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return follow(splash, MainActivity.class);
    }

    /** The user the app logged in as. */
    protected State.User user() {
        return backend.user(SharedPreferenceHelper.getUerID(RuntimeEnvironment.getApplication()));
    }

    /** Waits for `from` to start an activity of the given class, then builds it. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                started[0] = i;
            }
            return started[0] != null;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Runs the main looper (and lets the network threads work) until the condition holds, for at most 10 s. */
    protected void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the backend has been called `count` times in all, then lets the answer reach the views. */
    protected void waitForCalls(int count) {
        waitUntil(() -> backend.calls.size() >= count);
        settle();
    }

    /** Lets the answers in flight arrive and the main looper run them. */
    protected void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(15);
        }
    }

    /** Clicks a view and lets ButterKnife re-enable clicks afterwards. */
    protected void click(View v) {
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** How often the backend has been called at this endpoint. */
    protected int count(String name) {
        synchronized (backend.calls) {
            return Collections.frequency(backend.calls, name);
        }
    }

    /** Opens the Me tab once its first load is under way and returns its view. */
    protected View meTab(MainActivity main) {
        waitUntil(() -> count("getMeIndex") > 0);
        click(main.findViewById(R.id.ll_mine));
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Me tab");
    }

    /** Taps the QQ cell of the share sheet (the sheet checks the storage permission first). */
    protected void tapQQ(ShareActivity share) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView rv = share.findViewById(R.id.content_rv);
        click(rv.findViewHolderForAdapterPosition(3).itemView);
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the TextViews under the view that are on the screen. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
