/*
 * Drives the early-rise and early-sleep check-in screens through the app under Robolectric and
 * checks both what the screens show and what the backend's user state holds (coins, saved check-in
 * times, chosen backgrounds). Each test first calls launchAt, which fixes the backend clock to a
 * whole hour today, then openCheckIn, which waits for the two loads the screen makes; the hour
 * alone decides whether the screen offers a check-in, a make-up or a countdown. changeBackground
 * goes through the background list and presses its save button, which may itself send a check-in
 * and start the share screen. Progress is followed by counting backend.calls, and consecutive taps
 * are kept 600 ms apart.
 */
package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.every_movement.module.home.DifferChangeBgActivity;
import com.weldeza.every_movement.module.home.DifferClockActivity;
import com.weldeza.every_movement.module.home.DifferShareActivity;
import com.weldeza.tasklibrary.bean.DifferSoonerBean;
import com.weldeza.tasklibrary.constant.Constant;

import org.junit.Test;

import java.io.File;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;

/** J8: early-rise / early-sleep check-in, background change and share card. */
public class CheckInJobTest extends AppTestBase {

    /** The backend's clock stands at this hour today (early rise 05-08, early sleep 20-23). */
    private MainActivity launchAt(int hour) {
        // Fixes the backend clock at minute zero of this hour today in the system zone, so
        // launchAt(6) makes the check-in time read 06:00; it is set before launch so every backend
        // answer sees the same instant.
        ZoneId z = ZoneId.systemDefault();
        backend.clock = Clock.fixed(LocalDate.now(z).atTime(hour, 0).atZone(z).toInstant(), z);
        MainActivity main = launch();
        settle();
        return main;
    }

    private DifferClockActivity openCheckIn(MainActivity main) throws InterruptedException {
        // The count is taken before the tap so the wait below counts only the loads this screen
        // causes.
        int calls = backend.calls.size();
        // Keeps this tap at least 600 ms after the taps made while launching.
        Thread.sleep(600);
        click(main.findViewById(R.id.service_movement_gold_layout));
        DifferClockActivity a = follow(main, DifferClockActivity.class);
        // one load from initData, one from onResume
        waitForCalls(calls + 2);
        return a;
    }

    @Test
    public void checkInOnTimeSharesTheCardAndShowsTheSameCheckInAgain() throws Exception {
        // At 06:00 the early-rise window (05:00-08:00) is open, so the button offers an on-time
        // check-in and the make-up button stays hidden.
        DifferClockActivity clock = openCheckIn(launchAt(6));
        assertEquals("早起打卡", text(clock, R.id.title_tv_title));
        assertEquals("立即打卡", text(clock, R.id.differ_clock));
        assertEquals("05:00-08:00", text(clock, R.id.clock_tip));
        assertEquals("Hi," + user().nickName, text(clock, R.id.differ_name));
        assertEquals(View.GONE, clock.findViewById(R.id.differ_replace).getVisibility());

        // Checking in opens the share screen, the backend records 06:00 for today and the coins go
        // from 100 to 120, an on-time award of 20.
        click(clock.findViewById(R.id.differ_clock));
        DifferShareActivity share = follow(clock, DifferShareActivity.class);
        assertEquals("今日早起", text(share, R.id.differ_title));
        assertEquals("06:00", text(share, R.id.differ_hour));
        assertEquals("1人正在参与", text(share, R.id.share_participation_number));
        assertEquals("1", text(share, R.id.differ_day_tv));
        assertNotNull(((BitmapDrawable) ((ImageView) share.findViewById(R.id.share_code)).getDrawable()).getBitmap());
        assertEquals("06:00", user().differ(1).get(LocalDate.now(backend.clock)));
        assertEquals(120, user().coin);

        // The image is deleted first so the length check proves this tap wrote it, not an earlier
        // run.
        File saved = new File(Constant.SHARE_PATH + "differ.png");
        saved.delete();
        Thread.sleep(600);
        click(share.findViewById(R.id.differ_wx));
        assertTrue(saved.length() > 0);
        Thread.sleep(600);
        click(share.findViewById(R.id.differ_qq));
        settle();
        assertEquals("分享成功", toast());

        // back on the check-in screen: the same check-in, now done
        int calls = backend.calls.size();
        // Pausing and resuming acts as a return to the screen; onResume loads once, which the call
        // count waits for.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(clock);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(clock);
        waitForCalls(calls + 1);
        assertEquals("早起打卡", text(clock, R.id.title_tv_title));
        assertEquals("打卡成功", text(clock, R.id.differ_clock));
        assertEquals("06:00", text(clock, R.id.differ_hour));
        assertEquals(View.VISIBLE, clock.findViewById(R.id.differ_data_layout).getVisibility());
    }

    @Test
    public void makeUpCheckInPlaysTheVideoFirst() throws Exception {
        // At 09:00 the early-rise window has closed, so the button offers a make-up and the
        // replace button is shown.
        DifferClockActivity clock = openCheckIn(launchAt(9));
        assertEquals("立即补签", text(clock, R.id.differ_clock));
        assertEquals(View.VISIBLE, clock.findViewById(R.id.differ_replace).getVisibility());

        click(clock.findViewById(R.id.differ_clock));
        follow(clock, DifferShareActivity.class);
        // The advertising request must come directly before the check-in request, so the video is
        // asked for before the make-up is sent; the make-up earns 10 coins, half the on-time 20.
        assertEquals("getAdvertising", backend.calls.get(backend.calls.indexOf("getDifferSooner") - 1));
        assertEquals(110, user().coin);
        assertEquals("09:00", user().differ(1).get(LocalDate.now(backend.clock)));
    }

    @Test
    public void beforeTheWindowCountsDownAndTheOtherTypeCanBeChosen() throws Exception {
        // At 03:00 the window opens at 05:00, so the countdown reads 02:00:00, or 01:59:ss if a
        // second has passed; tapping it sends nothing.
        DifferClockActivity clock = openCheckIn(launchAt(3));
        assertTrue(text(clock, R.id.differ_clock).matches("距离早起打卡 (02:00:00|01:59:\\d\\d)"));
        int calls = backend.calls.size();
        click(clock.findViewById(R.id.differ_clock));
        settle();
        assertEquals(calls, backend.calls.size());

        // The right title button switches to early sleep and loads once; that window opens at
        // 20:00, 17 hours after 03:00.
        click(clock.findViewById(R.id.title_layout_right));
        waitForCalls(calls + 1);
        assertEquals("早睡打卡", text(clock, R.id.title_tv_title));
        assertTrue(text(clock, R.id.differ_clock).matches("距离早睡打卡 (17:00:00|16:59:\\d\\d)"));

        // a new background before the window opens is saved, the check-in itself is refused
        DifferChangeBgActivity bg = changeBackground(clock, 3);
        // differBg is indexed by check-in type like differ(1) and differ(2), so index 2 holds the
        // early-sleep choice; it is stored even though the check-in is refused.
        waitUntil(() -> backend.calls.contains("getDifferSooner"));
        settle();
        assertEquals(24, user().differBg[2]);
        assertTrue(user().differ(2).isEmpty());
        assertNull(shadowOf(bg).getNextStartedActivity());
        assertEquals(100, user().coin);
    }

    @Test
    public void changedBackgroundGoesOnTheShareCard() throws Exception {
        // Today's early-rise check-in is stored as 05:30 before the screen opens, so it loads
        // already done and the save goes to the share screen without a new check-in or coins.
        MainActivity main = launchAt(7);
        user().differ(1).put(LocalDate.now(backend.clock), "05:30");
        DifferClockActivity clock = openCheckIn(main);
        assertEquals("打卡成功", text(clock, R.id.differ_clock));

        DifferChangeBgActivity bg = changeBackground(clock, 5);
        DifferShareActivity share = follow(bg, DifferShareActivity.class);
        // The share screen gets its card as JSON in the "share" extra; parsing it shows which
        // picture the save passed on.
        DifferSoonerBean card = new Gson().fromJson(share.getIntent().getStringExtra("share"), DifferSoonerBean.class);
        assertEquals("img/differ_16.png", card.getImg());
        assertEquals("05:30", text(share, R.id.differ_hour));
        assertEquals(16, user().differBg[1]);
        assertEquals(100, user().coin);

        // saved again without a tap: the picture shown is the one kept
        DifferShareActivity again = follow(changeBackground(clock, -1), DifferShareActivity.class);
        card = new Gson().fromJson(again.getIntent().getStringExtra("share"), DifferSoonerBean.class);
        assertEquals("img/differ_16.png", card.getImg());
    }

    @Test
    public void beforeTheCheckInHasLoadedItsButtonsDoNothing() throws Exception {
        MainActivity main = launchAt(6);
        // With getDifferClock down the screen gets no check-in data; openCheckIn's wait still
        // passes, so calls to a down endpoint are still recorded.
        backend.down.add("getDifferClock");
        DifferClockActivity clock = openCheckIn(main);
        int calls = backend.calls.size();
        click(clock.findViewById(R.id.differ_clock));
        click(clock.findViewById(R.id.differ_replace));
        // performLongClick returns false when nothing handles the long press, so the picture's
        // long press does nothing either.
        assertFalse(clock.findViewById(R.id.differ_iv).performLongClick());
        assertEquals(calls, backend.calls.size());
        assertNull(shadowOf(clock).getNextStartedActivity());
    }

    /** From the check-in screen: opens the background list, taps the picture at `position` (none if -1) and saves. */
    private DifferChangeBgActivity changeBackground(DifferClockActivity clock, int position) {
        // The load count is taken before opening because one test may open the list twice, and
        // only this opening's fetch should end the wait.
        int loads = count("getDifferReplace");
        click(clock.findViewById(R.id.differ_replace));
        DifferChangeBgActivity bg = follow(clock, DifferChangeBgActivity.class);
        waitUntil(() -> count("getDifferReplace") > loads);
        settle();
        RecyclerView list = bg.findViewById(R.id.change_recycler);
        // Six pictures are expected, so positions 0 to 5 can be tapped and -1 skips the tap.
        assertEquals(6, list.getAdapter().getItemCount());
        if (position >= 0) {
            // Scrolling first lays out the holder at that position; an off-screen position could
            // otherwise give no holder to click.
            list.scrollToPosition(position);
            settle();
            click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_water_layout));
        }
        // The save button shares the differ_clock id with the check-in button; callers check
        // whether it started the share screen.
        click(bg.findViewById(R.id.differ_clock));
        return bg;
    }
}
