/*
 * Exercises the farm opened from the home tab: nine plots are each drawn by views at the same
 * index of three id arrays, and tests tap plots, toolbar buttons and dialog buttons, then read
 * every plot back as a short label list and check the backend's coins and plot state. Tests either
 * seed backend plots before openFarm or move backend.clock and the main looper forward to ripen
 * crops. expect polls until the labels match and, on timeout, fails with both lists shown. tap
 * keeps taps 600 ms apart and settles afterwards.
 */
package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.every_movement.module.home.FarmActivity;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.event.FramEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stand_in.backend.State;

/** J7: the farm, from the Home entry: sow, bulk sow, speed up, rent land, ripen, harvest, bulk harvest. */
public class FarmJobTest extends AppTestBase {
    // plot index i (farmId i + 1) is drawn by these views, in FarmActivity's order
    private static final int[] CROP = {R.id.crop_3_iv_plate, R.id.crop_2_iv_plate, R.id.crop_1_iv_plate, R.id.crop_4_iv_plate,
            R.id.crop_5_iv_plate, R.id.crop_6_iv_plate, R.id.crop_9_iv_plate, R.id.crop_8_iv_plate, R.id.crop_7_iv_plate};
    /**
     * Parallel to CROP: index i of each array draws the same plot, STATE holding its countdown or
     * state text and LAND its ground picture.
     */
    private static final int[] STATE = {R.id.crop_3_tv, R.id.crop_2_tv, R.id.crop_1_tv, R.id.crop_4_tv,
            R.id.crop_5_tv, R.id.crop_6_tv, R.id.crop_9_tv, R.id.crop_8_tv, R.id.crop_7_tv};
    private static final int[] LAND = {R.id.imageView11, R.id.imageView, R.id.imageView2, R.id.imageView14,
            R.id.imageView5, R.id.imageView7, R.id.imageView13, R.id.imageView6, R.id.imageView12};

    @Test
    public void sowSpeedUpRentRipenAndHarvest() {
        FarmActivity farm = openFarm();
        expect(farm, "[空, 空, 空, 租地, 锁, 锁, 锁, 锁, 锁]");
        assertEquals(user().nickName, text(farm, R.id.farm_name_tv));
        assertEquals("100", text(farm, R.id.balance));

        // Tapping empty land sows it: plot 0 gets status 1 and the first growth picture.
        tap(farm, LAND[0]);
        expect(farm, "[生长, 空, 空, 租地, 锁, 锁, 锁, 锁, 锁]");
        assertEquals(1, user().plots[0].status);
        assertEquals(R.mipmap.farm_crop_1, res(farm, CROP[0]));

        tap(farm, R.id.farm_seed);
        expect(farm, "[生长, 生长, 生长, 租地, 锁, 锁, 锁, 锁, 锁]");
        assertTrue(ShadowToast.showedToast("播种成功"));

        // Speeding up through the dialog costs 50 coins, 100 to 50, and sets the first plot to the
        // last growth picture with about an hour left.
        tap(farm, R.id.farm_cattle_accelerate, R.id.dialog_immediate_use);
        waitUntil(() -> "50".equals(text(farm, R.id.balance)));
        assertTrue(ShadowToast.showedToast("购买成功"));
        assertEquals(50, user().coin);
        assertEquals(R.mipmap.farm_crop_3, res(farm, CROP[0]));
        assertTrue(text(farm, STATE[0]).matches("00:5\\d:\\d\\d|01:00:00"));

        // Renting the offered plot through its dialog turns it into empty land, and the next
        // locked plot becomes the one offered.
        tap(farm, CROP[3], R.id.dialog_new_land);
        expect(farm, "[生长, 生长, 生长, 空, 租地, 锁, 锁, 锁, 锁]");
        assertEquals(0, user().plots[3].status);

        // an hour later the countdowns end and the farm loads the list again
        backend.clock = Clock.offset(backend.clock, Duration.ofHours(1));
        // Both the backend clock and the looper are moved forward so the screen's countdowns end
        // while the backend already treats the crops as ripe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        expect(farm, "[可领取, 可领取, 可领取, 空, 租地, 锁, 锁, 锁, 锁]");

        // Harvesting one plot adds 30 coins, 50 to 80; the bulk harvest of the other two adds 60
        // more, reaching 140.
        tap(farm, CROP[0]);
        expect(farm, "[领取成功, 可领取, 可领取, 空, 租地, 锁, 锁, 锁, 锁]");
        assertEquals(80, user().coin);

        tap(farm, R.id.farm_gather);
        expect(farm, "[领取成功, 领取成功, 领取成功, 空, 租地, 锁, 锁, 锁, 锁]");
        assertTrue(ShadowToast.showedToast("收获成功"));
        assertEquals(140, user().coin);
        assertEquals("140", text(farm, R.id.balance));
    }

    @Test
    public void refusalsShowTheirMessageAndChangeNothing() {
        FarmActivity farm = openFarm();
        expect(farm, "[空, 空, 空, 租地, 锁, 锁, 锁, 锁, 锁]");
        // With nothing ripe or growing both actions are refused with a message and the list is
        // loaded again, which the last recorded call shows.
        tap(farm, R.id.farm_gather);
        waitUntil(() -> "没有可收获的作物".equals(toast()) && lastCall().equals("getFarmList"));
        tap(farm, R.id.farm_cattle_accelerate, R.id.dialog_immediate_use);
        waitUntil(() -> "没有正在生长的作物".equals(toast()) && lastCall().equals("getFarmList"));
        int calls = backend.calls.size();
        tap(farm, LAND[5]); // a locked plot that is not offered for rent
        assertEquals(calls, backend.calls.size());

        tap(farm, LAND[1]);
        expect(farm, "[空, 生长, 空, 租地, 锁, 锁, 锁, 锁, 锁]");
        // Coins are cut to 10, below the 50 a speed-up costs; ripeAt is kept to prove the refused
        // speed-up left the plot unchanged.
        user().coin = 10;
        long ripeAt = user().plots[1].ripeAt;
        calls = backend.calls.size();
        tap(farm, LAND[1]); // growing: nothing to do
        assertEquals(calls, backend.calls.size());
        tap(farm, R.id.farm_cattle_accelerate, R.id.dialog_immediate_use);
        waitUntil(() -> "金币不足".equals(toast()));
        assertEquals(10, user().coin);
        assertEquals(ripeAt, user().plots[1].ripeAt);
        assertEquals("getFarmProp", lastCall()); // other refusals load the list again; this one does not
    }

    @Test
    public void aGrowingPlotShowsHowFarItHasGrown() {
        // Plot 0 was sown 4000 s ago and plots 1 and 2 now, all ripening 7200 s after sowing; plot
        // 0 shows the middle picture with 3200 s left (00:53:20), plot 1 the last picture from its
        // prop, plot 2 the first.
        State.Plot[] p = backend.login(deviceId()).plots;
        long now = backend.clock.millis() / 1000;
        for (int i = 0; i < 3; i++) {
            p[i].status = 1;
            p[i].sownAt = now - (i == 0 ? 4000 : 0);
            p[i].ripeAt = p[i].sownAt + 7200;
        }
        p[1].props = 1;
        FarmActivity farm = openFarm();
        expect(farm, "[生长, 生长, 生长, 租地, 锁, 锁, 锁, 锁, 锁]");
        assertEquals(R.mipmap.farm_crop_2, res(farm, CROP[0]));
        assertEquals(R.mipmap.farm_crop_3, res(farm, CROP[1]));
        assertEquals(R.mipmap.farm_crop_1, res(farm, CROP[2]));
        assertTrue(text(farm, STATE[0]).startsWith("00:5"));
    }

    @Test
    public void aRestingPlotOffersNewLandUntilAllIsOpen() {
        // Plot 2 is resting (status 4) after three sowings; tapping it opens a dialog offering new
        // land, and renting opens plot 3.
        State.Plot rested = backend.login(deviceId()).plots[2];
        rested.status = 4;
        rested.sowTimes = 3;
        backend.state.adPlatform.put(14, 1); // the Pangolin video this time
        FarmActivity farm = openFarm();
        expect(farm, "[空, 空, 领取成功, 租地, 锁, 锁, 锁, 锁, 锁]");
        tap(farm, CROP[2]);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("土地休息中", text(dialog, R.id.new_land_tv1));
        tap(dialog.findViewById(R.id.dialog_new_land));
        expect(farm, "[空, 空, 领取成功, 空, 租地, 锁, 锁, 锁, 锁]");
        assertEquals(0, user().plots[3].status);

        // Every locked plot (status -1) is opened in the backend so that after the reload no plot
        // is locked or offered for rent.
        for (State.Plot p : user().plots) {
            p.status = p.status == -1 ? 0 : p.status;
        }
        EventBus.getDefault().post(new FramEvent()); // as a finished countdown does: the list is loaded again
        expect(farm, "[空, 空, 领取成功, 空, 空, 空, 空, 空, 空]");
        // With all land open the resting plot can be sown again, raising its sowTimes from 3 to 4.
        tap(farm, CROP[2]);
        expect(farm, "[空, 空, 生长, 空, 空, 空, 空, 空, 空]");
        assertEquals(4, user().plots[2].sowTimes);
    }

    @Test
    public void plotsWaitForTheFarmList() {
        // With the farm list down the screen has no plot data, so a tap on land sends no sow
        // request.
        backend.down.add("getFarmList");
        FarmActivity farm = openFarm();
        waitUntil(() -> count("getFarmList") == 1);
        tap(farm, LAND[2]);
        assertEquals(0, count("getFarmSow"));
    }

    private FarmActivity openFarm() {
        MainActivity main = launch();
        tap(main, R.id.farm_iv);
        return follow(main, FarmActivity.class);
    }

    private void tap(Activity a, int id, int... inDialog) {
        tap(a.findViewById(id), inDialog);
    }

    /** Taps the view, then each given view of the dialog it opened. */
    private void tap(View v, int... inDialog) {
        // Keeps taps at least 600 ms apart.
        sleep(600);
        click(v);
        for (int d : inDialog) {
            // Each id is looked up in the newest dialog, so every following button belongs to the
            // dialog the previous click opened.
            click(ShadowDialog.getLatestDialog().findViewById(d));
        }
        settle();
    }

    /** Waits until the screen shows the plots so. */
    private void expect(Activity farm, String plots) {
        // Polls first; if the wait times out, assertEquals fails with the expected and shown lists
        // side by side.
        try {
            waitUntil(() -> plots.equals(plots(farm)));
        } catch (AssertionError e) {
            assertEquals(plots, plots(farm));
        }
    }

    /** Each plot as the screen shows it: 锁 locked, 租地 offered for rent, 空 empty, 生长 a countdown, or its state text. */
    private static String plots(Activity f) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            TextView state = f.findViewById(STATE[i]);
            // The rent tag wins over any text; a visible hh:mm:ss text is a countdown and becomes
            // 生长 so a ticking time never has to match; otherwise the land picture tells locked
            // from empty.
            if ("租地".equals(f.findViewById(CROP[i]).getTag())) {
                out.add("租地");
            } else if (state.getVisibility() == View.VISIBLE) {
                out.add(state.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d") ? "生长" : state.getText().toString());
            } else {
                out.add(res(f, LAND[i]) == R.mipmap.farm_land_no ? "锁" : "空");
            }
        }
        return out.toString();
    }

    private String lastCall() {
        return backend.calls.get(backend.calls.size() - 1);
    }

    private static int res(Activity f, int id) {
        // Robolectric's shadow reports the resource the drawable came from, so pictures are
        // compared by resource id.
        return shadowOf(((ImageView) f.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String deviceId() {
        return SharedPreferenceHelper.getDeviceId(RuntimeEnvironment.getApplication());
    }

}
