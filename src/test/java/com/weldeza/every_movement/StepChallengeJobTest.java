/*
 * Exercises the step-challenge screens against the backend: signing up, the records list with its
 * paging and tabs, and the rules page. openChallenge launches MainActivity, taps the Home entry
 * and waits for getSteps, keeping the launched activity in main. The challenge helper calls
 * State's non-public challenge method by reflection, so tests can check who signed up for a day
 * and plant past entries before the records screen loads them.
 */
package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.every_movement.module.home.DescriptionActivity;
import com.weldeza.every_movement.module.home.MyChallengeRecordActivity;
import com.weldeza.every_movement.module.home.WalkChallengeActivity;

import org.junit.Test;

import java.lang.reflect.Method;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;

import stand_in.backend.State;

/** J9: the 3000/8000-step challenge: sign up, records, rules. */
public class StepChallengeJobTest extends AppTestBase {

    private MainActivity main;

    /**
     * Returns only after getSteps was requested and the looper has settled, so the challenge data
     * has been applied to the screen.
     */
    private WalkChallengeActivity openChallenge() throws InterruptedException {
        main = launch();
        settle();
        Thread.sleep(600);
        click(main.findViewById(R.id.home_step_challenge_iv));
        WalkChallengeActivity walk = follow(main, WalkChallengeActivity.class);
        waitUntil(() -> backend.calls.contains("getSteps"));
        settle();
        return walk;
    }

    /** Tomorrow's challenge of this kind (1: 3000 steps, 2: 8000) in the backend. */
    private State.Challenge challenge(LocalDate date, int kind) throws Exception {
        // The method is not accessible from here, so it is looked up and opened by reflection and
        // then invoked on the backend's state.
        Method m = State.class.getDeclaredMethod("challenge", LocalDate.class, int.class);
        m.setAccessible(true);
        return (State.Challenge) m.invoke(backend.state, date, kind);
    }

    @Test
    public void signUpThenSeeRecordsAndRules() throws Exception {
        WalkChallengeActivity walk = openChallenge();
        assertEquals("0", text(walk, R.id.my_challenge_gold_number));
        assertEquals("0", text(walk, R.id.apply_person_number));
        // The countdown is shown as hh:mm:ss.
        assertTrue(text(walk, R.id.count_down_1).matches("\\d\\d:\\d\\d:\\d\\d"));
        View apply = walk.findViewById(R.id.walk_immediate_challenges_btn);
        assertEquals(View.VISIBLE, apply.getVisibility());

        click(apply);
        waitUntil(() -> apply.getVisibility() == View.GONE);
        LocalDate tomorrow = LocalDate.now(backend.clock).plusDays(1);
        assertEquals(1, challenge(tomorrow, 1).users.size());
        // The 3000-step sign-up costs 30 coins, taking a new user's 100 coins down to 70.
        assertEquals(70, user().coin);

        click(walk.findViewById(R.id.my_challenge_tv));
        MyChallengeRecordActivity records = follow(walk, MyChallengeRecordActivity.class);
        waitUntil(() -> backend.calls.contains("getMySteps"));
        settle();
        RecyclerView list = records.findViewById(R.id.my_record_recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Each record is titled with the challenge date and its kind. The new sign-up is not
        // settled yet, so it shows 进行中.
        assertEquals(tomorrow + " 3000步达标赛", text(row, R.id.item_title));
        assertEquals("进行中", text(row, R.id.item_status));
        assertEquals("1", text(records, R.id.participating_the_number));

        click(walk.findViewById(R.id.walk_description));
        DescriptionActivity rules = follow(walk, DescriptionActivity.class);
        assertEquals("活动说明", text(rules, R.id.title_tv_title));
        String pools = text(rules, R.id.integral_or_gold);
        assertTrue(pools.contains("报名人数x30金币\n(2) 8000步"));
    }

    @Test
    public void theEightThousandChallengeNeedsItsFee() throws Exception {
        WalkChallengeActivity walk = openChallenge();
        click(walk.findViewById(R.id.challenge_8000_tv));
        View apply = walk.findViewById(R.id.walk_immediate_challenges_btn);
        // The 8000 tab relabels the shared sign-up button with the 1000-coin fee and swaps which
        // countdown is visible.
        assertEquals("1000金币 立即报名 \n参赛满8000步瓜分奖金", text(walk, R.id.walk_immediate_challenges_btn));
        assertEquals(View.VISIBLE, walk.findViewById(R.id.count_down_2).getVisibility());
        assertEquals(View.GONE, walk.findViewById(R.id.count_down_1).getVisibility());

        click(apply);
        // With only 100 coins the sign-up is refused: the button stays visible, nobody is signed
        // up and the coins are untouched.
        waitUntil(() -> "金币不足".equals(toast()));
        assertEquals(View.VISIBLE, apply.getVisibility());
        LocalDate tomorrow = LocalDate.now(backend.clock).plusDays(1);
        assertTrue(challenge(tomorrow, 2).users.isEmpty());
        assertEquals(100, user().coin);

        // Writing the coin count straight into the backend's user record gives exactly the fee, so
        // the balance ends at 0.
        user().coin = 1000;
        click(apply);
        waitUntil(() -> apply.getVisibility() == View.GONE);
        assertEquals(0, user().coin);
        // back on the 3000 tab its own button is still offered
        click(walk.findViewById(R.id.challenge_3000_tv));
        assertEquals(View.VISIBLE, apply.getVisibility());
        assertEquals("立即挑战", text(walk, R.id.walk_immediate_challenges_btn));
    }

    @Test
    public void beforeTheChallengesHaveLoadedTheTabsAndTheButtonAskNothing() throws Exception {
        // getSteps is added to backend.down so the challenge list does not load. openChallenge
        // still returns, because it only waits for the call to have been made.
        backend.down.add("getSteps");
        WalkChallengeActivity walk = openChallenge();
        // The tab switch must still work, but neither it nor the button tap may send a request.
        int calls = backend.calls.size();
        click(walk.findViewById(R.id.challenge_8000_tv));
        assertTrue(walk.findViewById(R.id.challenge_8000_tv).isSelected());
        click(walk.findViewById(R.id.walk_immediate_challenges_btn));
        assertEquals(calls, backend.calls.size());
    }

    @Test
    public void aClosedChallengeScreenStopsItsCountdowns() throws Exception {
        // the server's day, and with it the sign-up, ends in a minute
        int offset = (int) Math.floorMod(86400 - 60 - System.currentTimeMillis() / 1000, 86400L);
        // ZoneOffset accepts only ±18 hours (64800 s). Offsets above that are shifted down a day:
        // 86340 becomes -60.
        backend.clock = Clock.system(ZoneOffset.ofTotalSeconds(offset > 64800 ? offset - 86400 : offset));
        WalkChallengeActivity walk = openChallenge();
        // The screen is destroyed first, then the looper runs 70 s past the end of sign-up. A
        // countdown still running would have switched to 报名结束.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(walk);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertNotEquals("报名结束", text(walk, R.id.count_down_1));
    }

    @Test
    public void recordsPageByTenAndEachTabStartsOnItsFirstPage() throws Exception {
        WalkChallengeActivity walk = openChallenge();
        LocalDate today = LocalDate.now(backend.clock);
        // Signs the user up for the 3000-step challenges of the twelve previous days, each day
        // walked with 4000 steps, plus one 8000-step challenge yesterday.
        for (int d = 1; d <= 12; d++) {
            challenge(today.minusDays(d), 1).users.add(user().userId);
            user().steps.put(today.minusDays(d), 4000);
        }
        challenge(today.minusDays(1), 2).users.add(user().userId);

        click(walk.findViewById(R.id.my_challenge_tv));
        MyChallengeRecordActivity records = follow(walk, MyChallengeRecordActivity.class);
        waitUntil(() -> backend.calls.contains("getMySteps"));
        settle();
        RecyclerView list = records.findViewById(R.id.my_record_recycler);
        assertEquals(10, list.getAdapter().getItemCount());
        // The total sums all twelve entries, not only the ten on the first page.
        assertEquals("360", text(records, R.id.total_bonus_number_tv));
        assertEquals("4000", text(records, R.id.maxStep));
        // Records come newest first. Yesterday's 3000-step entry, walked with 4000 steps, shows as
        // won.
        assertEquals("挑战成功", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.item_status));

        SmartRefreshLayout smart = records.findViewById(R.id.my_challenge_smart);
        int calls = backend.calls.size();
        // The first load-more fetches page 2 with the last 2 entries. The backend then reports no
        // next page (2*10 is not below 12), so the second load-more sends nothing.
        smart.autoLoadMore();
        waitForCalls(calls + 1);
        assertEquals(12, list.getAdapter().getItemCount());
        smart.autoLoadMore();
        settle();
        assertEquals(calls + 1, backend.calls.size());

        // Switching to the 8000 tab loads from page 1 again. It has a single entry, failed because
        // 4000 steps fall short of 8000.
        click(records.findViewById(R.id.record_8000_layout));
        waitForCalls(calls + 2);
        assertEquals(1, list.getAdapter().getItemCount());
        settle();
        assertEquals("挑战失败", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.item_status));

        // an error envelope reaches showLoadFailMsg
        backend.state.users.remove(user().userId);
        click(records.findViewById(R.id.record_3000_layout));
        waitUntil(() -> "用户不存在，请重新登录".equals(toast()));
        // A failed load on the new tab leaves the list empty.
        assertFalse(list.getAdapter().getItemCount() > 0);
    }
}
