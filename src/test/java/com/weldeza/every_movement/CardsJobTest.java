package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.weldeza.every_movement.module.DoubleAwardActivity;
import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.every_movement.module.main.CardFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

public class CardsJobTest extends AppTestBase {

    /** The server's time today at this hour and minute. */
    private void at(int hour, int minute) {
        ZoneId zone = ZoneId.systemDefault();
        backend.clock = Clock.fixed(LocalDate.now(zone).atTime(hour, minute).atZone(zone).toInstant(), zone);
    }

    /** Logs in and opens the cards tab. */
    private MainActivity cards() {
        MainActivity main = launch();
        click(main.findViewById(R.id.ll_category));
        waitUntil(() -> backend.calls.contains("getCard"));
        settle();
        return main;
    }

    /** The row of the card with this title. */
    private View row(MainActivity main, String title) {
        RecyclerView list = main.findViewById(R.id.card_recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(text(list.getChildAt(i), R.id.item_name))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + title);
    }

    @Test
    public void clockInAndMakeUpShowTheAwardAndTheNewState() {
        at(12, 30);
        MainActivity main = cards();
        assertEquals("立即补签", text(row(main, "早起喝水"), R.id.item_state));
        assertEquals("立即打卡", text(row(main, "午休"), R.id.item_state));
        assertEquals("15:00", text(row(main, "下午喝水"), R.id.item_state));

        // on time: the award screen names the card, the row turns into 打卡成功
        click(row(main, "午休").findViewById(R.id.item_state));
        DoubleAwardActivity award = follow(main, DoubleAwardActivity.class);
        assertEquals("打卡成功", toast());
        assertEquals("恭喜您完成，午休", text(award, R.id.award_gold_numebr));
        // turned: the award screen is made again and shows the same award
        ActivityController<DoubleAwardActivity> turned = Robolectric.buildActivity(DoubleAwardActivity.class).setup();
        turned.recreate();
        assertEquals("恭喜您完成，午休", text(turned.get(), R.id.award_gold_numebr));
        waitUntil(() -> "打卡成功".equals(text(row(main, "午休"), R.id.item_state)));
        assertEquals("12:30", user().clocks(LocalDate.now(backend.clock)).get(3));
        assertEquals(110, user().coin);

        // after its time: a make-up for half the coins
        click(row(main, "早起喝水").findViewById(R.id.item_state));
        follow(main, DoubleAwardActivity.class);
        assertEquals("补卡成功", toast());
        waitUntil(() -> "打卡成功".equals(text(row(main, "早起喝水"), R.id.item_state)));
        assertEquals(115, user().coin);
        // a done card is only shown
        int n = backend.calls.size();
        click(row(main, "午休").findViewById(R.id.item_state));
        settle();
        assertEquals(n, backend.calls.size());
    }

    @Test
    public void notYetCardsSendNothingAndARefusalOpensNoAward() {
        at(8, 0);
        MainActivity main = cards();
        int n = backend.calls.size();
        click(row(main, "午休").findViewById(R.id.item_state));
        settle();
        assertEquals(n, backend.calls.size());

        // clocked in elsewhere since the list came: the server refuses, the screen stays
        user().clocks(LocalDate.now(backend.clock)).put(1, "07:00");
        click(row(main, "早起喝水").findViewById(R.id.item_state));
        waitForCalls(n + 1);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(100, user().coin);
        assertEquals("立即打卡", text(row(main, "早起喝水"), R.id.item_state));
    }

    @Test
    public void theLastCardOfTheDayMakesAPerfectDayWhoseShakingBadgeClaimsTheBonus() {
        // the badge shakes without a pause: frames run only as the clock is moved, or idle() never ends
        ShadowChoreographer.setPaused(true);
        at(23, 0);
        MainActivity main = cards();
        for (int id = 1; id <= 5; id++) {
            user().clocks(LocalDate.now(backend.clock)).put(id, "20:00");
        }
        View badge = main.findViewById(R.id.poerfect_day_iv);
        settle();
        assertEquals(0f, badge.getRotation(), 0f);
        int n = backend.calls.size();
        click(badge);
        settle();
        assertEquals(n, backend.calls.size());
        ((RecyclerView) main.findViewById(R.id.card_recycler)).scrollToPosition(5);
        settle();
        click(row(main, "早点睡觉").findViewById(R.id.item_state));
        follow(main, DoubleAwardActivity.class);
        waitUntil(() -> badge.getRotation() != 0f);

        int cards = count("getCard");
        // shown again only by the reload after the claim, so the test ends with no answer in flight
        ((TextView) row(main, "早点睡觉").findViewById(R.id.item_state)).setText("");
        click(badge);
        DoubleAwardActivity award = follow(main, DoubleAwardActivity.class);
        assertEquals("恭喜您完成，完美一天", text(award, R.id.award_gold_numebr));
        assertEquals(170, user().coin);
        waitUntil(() -> "打卡成功".equals(text(row(main, "早点睡觉"), R.id.item_state)));
        assertEquals(cards + 1, count("getCard"));

        // closing the app stops the shaking
        Fragment tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CardFragment).findFirst().get();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main);
        Object shake = ReflectionHelpers.getField(tab, "animator");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSame(shake, ReflectionHelpers.getField(tab, "animator"));
    }
}
