/*
 * Opens the lucky draw screen from the Home carousel and checks draws, the chest unlocked after
 * three draws, shares, and the refusal of each, against both the screen and the backend user
 * record. openLuckyDraw moves the carousel to the lucky draw image, opens it and waits until three
 * draws show as left.
 */
package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.every_movement.module.DoubleAwardActivity;
import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.every_movement.module.ShareActivity;
import com.weldeza.every_movement.module.home.LuckyDrawActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stand_in.backend.State;

public class LuckyDrawJobTest extends AppTestBase {

    @Test
    public void drawThreeTimesClaimTheExtraAndShareForMore() throws Exception {
        MainActivity main = launch();
        LuckyDrawActivity lucky = openLuckyDraw(main);
        View root = lucky.getWindow().getDecorView();
        // The prize list names an 88-coin prize, and the extra chest stays hidden until draws are
        // made.
        assertTrue(text(root, R.id.lucky_prize_tv).contains("88金币"));
        assertEquals(View.GONE, root.findViewById(R.id.lucky_extra).getVisibility());

        State.User u = user();
        int coins = u.coin;
        for (int n = 1; n <= 3; n++) {
            click(root.findViewById(R.id.lucky_start));
            // The count text drops by one per draw: n = 1 waits for 2 left, and n = 3 waits for 0.
            String left = "今日剩余抽奖次数：" + (3 - n);
            waitUntil(() -> text(root, R.id.lucky_num_tv).equals(left));
        }
        assertEquals(3, u.luckyDraws);
        String prize = text(root, R.id.lucky_result_tv);
        assertTrue(prize, prize.matches("恭喜获得：\\d+金币"));
        assertTrue(u.coin > coins);
        // the screen refuses a fourth draw itself
        int calls = backend.calls.size();
        click(root.findViewById(R.id.lucky_start));
        settle();
        assertEquals("今日抽奖次数已用完，分享可增加抽奖次数", toast());
        assertEquals(calls, backend.calls.size());

        // three draws open the first chest
        assertEquals(View.VISIBLE, root.findViewById(R.id.lucky_extra).getVisibility());
        coins = u.coin;
        click(root.findViewById(R.id.lucky_extra));
        waitUntil(() -> u.luckyChests == 1);
        // The first chest pays 30 coins and opens DoubleAwardActivity.
        assertEquals(coins + 30, u.coin);
        follow(lucky, DoubleAwardActivity.class);

        // A real-time pause so the guarded share button takes the tap.
        Thread.sleep(600);
        click(root.findViewById(R.id.lucky_share));
        ShareActivity share = follow(lucky, ShareActivity.class);
        tapQQ(share);
        waitUntil(() -> u.luckyShares == 1);
        settle();
        assertEquals("分享成功", toast());
    }

    @Test
    public void refusalsShowTheirMessageAndChangeNothing() throws Exception {
        MainActivity main = launch();
        LuckyDrawActivity lucky = openLuckyDraw(main);
        View root = lucky.getWindow().getDecorView();
        State.User u = user();
        // the screen still shows 3 draws while the server counts none left
        u.luckyShares = 3;
        u.luckyDraws = 6;
        int coins = u.coin;
        // The draw reaches the server and is refused; the coins and the draw count stay as set.
        click(root.findViewById(R.id.lucky_start));
        waitUntil(() -> "今日抽奖次数已用完".equals(toast()));
        assertEquals(coins, u.coin);
        assertEquals(6, u.luckyDraws);

        Thread.sleep(600);
        click(root.findViewById(R.id.lucky_share));
        tapQQ(follow(lucky, ShareActivity.class));
        // A share past the limit is refused in the same way, and the share count stays at 3.
        waitUntil(() -> "今日分享次数已达上限".equals(toast()));
        assertEquals(3, u.luckyShares);
    }

    /** The carousel turns every ten minutes; the fourth image (index 3) opens the lucky draw. */
    private LuckyDrawActivity openLuckyDraw(MainActivity main) throws Exception {
        // 30 minutes of looper time turn the carousel three times, from index 0 to index 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        Thread.sleep(600);
        click(main.findViewById(R.id.shuffling_iv));
        LuckyDrawActivity lucky = follow(main, LuckyDrawActivity.class);
        View root = lucky.getWindow().getDecorView();
        // Waiting for a count of 3 ensures the screen has loaded its draw count before the test
        // taps.
        waitUntil(() -> text(root, R.id.lucky_num_tv).equals("今日剩余抽奖次数：3"));
        return lucky;
    }

}
