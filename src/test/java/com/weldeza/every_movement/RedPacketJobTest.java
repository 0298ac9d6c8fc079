/*
 * Drives the red-packet rain from the Home entry through the backend claim to the result dialog.
 * Each test opens the screen with openRain. It then calls rain(), which steps the main looper and
 * taps falling packets that packets() finds by their 开 label, and returns the coins credited.
 * After that the test checks the dialog, the doubling and the toasts. Every coin comparison reads
 * the backend's user record through user(), so a "before" value must be taken before the claim is
 * sent.
 */
package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.every_movement.module.home.RedPacketActivity;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J6: the red-packet rain, from the Home entry to the result dialog and its doubling. */
public class RedPacketJobTest extends AppTestBase {

    @Test
    public void rainCreditsTheTappedPacketsAndTheAdDoublesThem() {
        RedPacketActivity rain = openRain(launch());
        int before = user().coin;
        int got = rain(rain, 5);
        // For five taps the credited amount only has to fall between 5 and 50; it is not a fixed
        // sum.
        assertTrue(got >= 5 && got <= 50);
        assertEquals(String.valueOf(got), text(rain, R.id.loot_gold_tv));
        assertEquals(before + got, user().coin);
        // A successful claim starts the cooldown, so nextRedPacketAt is now a time in the future.
        assertTrue(user().nextRedPacketAt > 0);

        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("获得" + got + "金币", text(dialog, R.id.my_gold));
        // The balance is shown with its yuan worth rounded to two places. For example, 130 coins
        // gives 130/10000*100 = 1.3, which rounds to 1, so the text reads 130≈0.01元.
        assertEquals(user().coin + "≈" + (Math.round(user().coin / 10000.0 * 100) / 100.0) + "元", text(dialog, R.id.award_gold_numebr));

        // Doubling first asks for an ad (getAdvertising), then credits the same amount again, so
        // the balance ends at before + 2*got and the rain screen closes.
        click(dialog.findViewById(R.id.double_tv));
        waitUntil(() -> "领取成功".equals(toast()));
        assertTrue(backend.calls.contains("getAdvertising"));
        assertEquals(before + 2 * got, user().coin);
        waitUntil(rain::isFinishing);
    }

    @Test
    public void homeRefusesTheRainWhileItCoolsDown() {
        // The user is logged in for this device id and given a cooldown ten minutes past the
        // backend clock (in epoch seconds) before launch, so Home already reports the rain as not
        // ready.
        backend.login(SharedPreferenceHelper.getDeviceId(RuntimeEnvironment.getApplication())).nextRedPacketAt =
                backend.clock.millis() / 1000 + 600;
        MainActivity main = launch();
        tapRain(main);
        assertEquals("红包雨还未准备好", toast());
        // The refusal keeps the user on Home: no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aRefusedClaimShowsTheMessageAndClosesWithoutCoins() {
        RedPacketActivity rain = openRain(launch());
        int before = user().coin;
        // The cooldown is set only after the rain screen has opened, so the refusal comes when
        // rain() finally sends the claim.
        long cooling = backend.clock.millis() / 1000 + 600;
        user().nextRedPacketAt = cooling; // claimed meanwhile elsewhere
        // The backend refuses while now is before nextRedPacketAt, so it credits nothing and does
        // not move the cooldown set here.
        rain(rain, 3);
        waitUntil(rain::isFinishing);
        assertEquals(before, user().coin);
        assertEquals(cooling, user().nextRedPacketAt);
        assertEquals("红包雨还未准备好", toast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noPacketGivesNothingAndNothingToDouble() {
        RedPacketActivity rain = openRain(launch());
        int before = user().coin;
        // With zero taps the claim is still sent and answered with 0 coins rather than refused, so
        // the result dialog still opens.
        assertEquals(0, rain(rain, 0));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("获得0金币", text(d.getWindow().getDecorView(), R.id.my_gold));
        click(d.findViewById(R.id.double_tv));
        waitUntil(rain::isFinishing);
        // Two messages are shown: the refusal of the doubling and the app's own failure message.
        assertTrue(ShadowToast.showedToast("没有可翻倍的奖励"));
        assertEquals("领取失败", toast());
        assertEquals(before, user().coin);
    }

    private RedPacketActivity openRain(MainActivity main) {
        tapRain(main);
        return follow(main, RedPacketActivity.class);
    }

    /** Once getWalk's answer is shown on Home, taps the red-packet rain entry. */
    private void tapRain(MainActivity main) {
        // A value other than "0" in home_mileage means getWalk has answered.
        waitUntil(() -> !"0".equals(text(main, R.id.home_mileage)));
        sleep();
        click(main.findViewById(R.id.service_red_envelope_farm_layout));
    }

    /** Runs the countdown and the rain, opening the first `taps` packets; returns the coins the backend credited. */
    private int rain(RedPacketActivity rain, int taps) {
        View prepare = rain.findViewById(R.id.iv_count_prepare);
        assertEquals(View.VISIBLE, prepare.getVisibility());
        int before = user().coin;
        int opened = 0;
        ShadowChoreographer.setPaused(true); // frames follow the looper's clock, so packets fall while the test taps

        // Steps the looper at most 300 times by 100 ms (30 s of app time) until the claim goes
        // out. Each step taps the packets visible at that moment until taps packets have been
        // opened.
        for (int t = 0; t < 300 && !backend.calls.contains("getRedPacket"); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (View p : packets(rain.findViewById(R.id.giftrain_view))) {
                if (opened < taps) {
                    click(p);
                    opened++;
                }
            }
            sleep(5);
        }
        // By the time the claim is sent, the countdown image is hidden.
        assertEquals(View.GONE, prepare.getVisibility());
        assertEquals(taps, opened);
        waitUntil(() -> backend.calls.contains("getRedPacket"));
        // The balance is read after the countdown check and before any claim, so the difference is
        // exactly what the claim added.
        return user().coin - before;
    }

    private static List<View> packets(View v) {
        List<View> out = new ArrayList<>();
        // contentEquals compares any CharSequence, styled text included. The walk is depth-first,
        // so packets come back in view-tree order.
        if (v instanceof TextView && "开".contentEquals(((TextView) v).getText())) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(packets(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static void sleep() {
        sleep(600);
    }

}
