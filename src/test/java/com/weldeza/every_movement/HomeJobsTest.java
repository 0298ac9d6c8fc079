/*
 * Drives the app's Home tab through the shared test helpers and checks both the screen and the
 * backend's user record after each action. Every test starts with home(steps): it feeds two step
 * readings, launches MainActivity, takes the HomeFragment's view and waits for the first getWalk
 * call. Later checks call after(call, n) to wait for the n-th call of an endpoint before they read
 * the screen. The expected coin totals build on a starting balance of 100.
 */
package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.weldeza.every_movement.module.DoubleAwardActivity;
import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.every_movement.module.main.HomeFragment;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;

/** J1-J5: the Home tab's live steps, walking stats and step rewards. */
public class HomeJobsTest extends AppTestBase {
    /**
     * Set by home(). The first test destroys this activity at its end, and the lottery test
     * follows from it to the award screen.
     */
    private MainActivity main;

    /** Walks this many steps today, opens the app and returns the Home tab once its stats are in. */
    private View home(int steps) {
        // The first reading is the baseline that the screen counts from, so home(8300) feeds 1000
        // and then 9300 and expects 8300 to show.
        walk(1000);
        walk(1000 + steps);
        main = launch();
        View home = null;
        // If several fragments are HomeFragment, the last one's view is kept; if none is, null is
        // returned and the first findViewById on it throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = f.getView();
            }
        }
        // Reading the view before the first getWalk answer arrives would see the layout's default
        // text, not the user's stats.
        after("getWalk", 1);
        return home;
    }

    /** Waits for the n-th call of this endpoint and for its answer (and number animations) to show. */
    private void after(String call, int n) {
        // n counts the calls made since the test began, so a claim that triggers a refresh waits
        // for getWalk to reach 2, not 1.
        waitUntil(() -> count(call) >= n);
        settle();
        // Moves the paused main looper's clock forward one second so delayed posts run; without
        // this, a number that counts up could be read midway.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps a view guarded by Utils.isFastClick(). */
    private void tap(View home, int id) throws InterruptedException {
        // A real-time pause of 600 ms comes before the click so that the guarded view does not
        // take it as a repeat.
        Thread.sleep(600);
        click(home.findViewById(id));
    }

    private static int shown(View home, int id) {
        return home.findViewById(id).getVisibility();
    }

    @Test
    public void homeShowsLiveStepsAndWalkStats() {
        View home = home(8300);
        assertEquals("8300", text(home, R.id.stepTextView));
        assertEquals(8300, user().steps(LocalDate.now()));
        assertEquals("5.81", text(home, R.id.home_mileage));
        assertEquals("332.0", text(home, R.id.home_kilocalorie));
        // 8300 steps are expected to read as 1 h 23 min; in convertSteps, 2550 steps read as 0 h
        // 25 min.
        assertEquals("1", text(home, R.id.home_hour));
        assertEquals("23", text(home, R.id.home_minute));
        // At 8300 steps the screen offers a 100-coin step reward to claim.
        assertEquals("可领取100金币步数奖励", text(home, R.id.steps_tip));
        // The lottery amount comes from the user id as 10 + id mod 21, so it falls in 10..30; an
        // id of 42 gives 10 + 0 = 10. The id must parse as an int or the test throws.
        assertEquals(String.valueOf(10 + Integer.parseInt(user().userId) % 21), text(home, R.id.exchangeCoin));
        for (int id : new int[]{R.id.exchangeCoin, R.id.random_iv, R.id.walk_convert, R.id.draw_gold}) {
            assertEquals(View.VISIBLE, shown(home, id));
        }

        // The cumulative reading rises to 10500 while the app runs; minus the 1000 baseline, the
        // screen should show 9500.
        walk(10500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("9500", text(home, R.id.stepTextView));

        // closing the app lets go of the step service
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void stepSwitchZeroHidesTheRewards() {
        // The device's user record is changed before launch, so the app starts with the step
        // features switched off.
        backend.login(SharedPreferenceHelper.getDeviceId(RuntimeEnvironment.getApplication())).stepSwitch = 0;
        View home = home(3000);
        // The reward views turn INVISIBLE and keep their space, while the blocks checked below go
        // GONE; the step count itself still shows.
        for (int id : new int[]{R.id.exchangeCoin, R.id.random_iv, R.id.walk_convert, R.id.steps_tip, R.id.draw_gold}) {
            assertEquals(View.INVISIBLE, shown(home, id));
        }
        for (int id : new int[]{R.id.shuffling_iv, R.id.farm_iv, R.id.home2_layout, R.id.service_answer_layout}) {
            assertEquals(View.GONE, shown(home, id));
        }
        assertEquals("3000", text(home, R.id.stepTextView));
    }

    @Test
    public void claimTheStepReward() throws Exception {
        View home = home(9000);
        // At 9000 steps the claim should pay 100 coins on top of the starting 100.
        tap(home, R.id.draw_gold);
        // The second getWalk is the refresh that follows the claim; the coins and the tip are read
        // only after it.
        after("getWalk", 2);
        assertTrue(ShadowToast.showedToast("领取步数奖励成功"));
        assertTrue(ShadowToast.showedToast("获得100金币"));
        assertEquals(200, user().coin);
        assertEquals(4, user().awardTiers);
        // After the claim, the next tier is 1000 steps away and pays 50.
        assertEquals("再走1000步可领取50金币", text(home, R.id.steps_tip));
    }

    @Test
    public void theClaimCountsTheLiveStepsAndTooFewAreRefused() throws Exception {
        View home = home(900);
        // At 900 steps the first tier is 100 steps off and pays 10.
        assertEquals("再走100步可领取10金币", text(home, R.id.steps_tip));
        tap(home, R.id.draw_gold);
        // A refused claim still calls getAward once, but no getWalk refresh follows, no coins move
        // and no toast appears.
        after("getAward", 1);
        assertEquals(100, user().coin);
        assertEquals(1, count("getWalk"));
        assertEquals(0, ShadowToast.shownToastCount());

        // Live steps become 4100 - 1000 = 3100, past the first tier, even though the screen loaded
        // at 900; the claim must use the live count.
        walk(4100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(home, R.id.draw_gold);
        after("getWalk", 2);
        assertEquals(130, user().coin);
        // The balance is 100 + 30 = 130, and 3100 + 1900 = 5000 is the next tier, worth 30.
        assertEquals("再走1900步可领取30金币", text(home, R.id.steps_tip));
    }

    @Test
    public void convertSteps() throws Exception {
        View home = home(2550);
        assertEquals("0", text(home, R.id.home_hour));
        assertEquals("25", text(home, R.id.home_minute));
        assertEquals(View.VISIBLE, shown(home, R.id.walk_convert));
        tap(home, R.id.walk_convert);
        after("getWalk", 2);
        assertTrue(ShadowToast.showedToast("恭喜获得25金币"));
        assertEquals(125, user().coin);
        // Only whole hundreds convert: 2500 of the 2550 steps become 25 coins, and the convert
        // button hides afterwards.
        assertEquals(2500, user().exchangedSteps);
        assertEquals(View.INVISIBLE, shown(home, R.id.walk_convert));
    }

    @Test
    public void theRandomBubbleGoesOnceTaken() {
        View home = home(0);
        assertEquals(View.INVISIBLE, shown(home, R.id.walk_convert));
        assertEquals(View.VISIBLE, shown(home, R.id.random_iv));
        click(home.findViewById(R.id.random_iv));
        after("getWalk", 2);
        // The bubble pays 5 + id mod 11, so 5..15; an id of 42 gives 5 + 9 = 14.
        int got = 5 + Integer.parseInt(user().userId) % 11;
        assertEquals("恭喜获得" + got + "金币", toast());
        assertEquals(100 + got, user().coin);
        assertEquals(1, user().randomCount);
        assertEquals(View.INVISIBLE, shown(home, R.id.random_iv));
    }

    @Test
    public void lotteryCoinOpensTheAwardScreen() {
        View home = home(0);
        // The amount is read before the tap because the view turns invisible once the lottery is
        // taken.
        String coin = text(home, R.id.exchangeCoin);
        click(home.findViewById(R.id.exchangeCoin));
        // Tapping the lottery coin starts DoubleAwardActivity from main.
        DoubleAwardActivity award = follow(main, DoubleAwardActivity.class);
        after("getWalk", 2);
        assertTrue(texts(award.getWindow().getDecorView()).contains("恭喜您完成，抽奖金币"));
        assertTrue(ShadowToast.showedToast("获得" + coin + "金币"));
        assertEquals(100 + Integer.parseInt(coin), user().coin);
        assertEquals(1, user().lotteryCount);
        assertEquals(View.INVISIBLE, shown(home, R.id.exchangeCoin));

        // The award screen's close button finishes that activity.
        click(award.findViewById(R.id.close));
        assertTrue(award.isFinishing());
    }
}
