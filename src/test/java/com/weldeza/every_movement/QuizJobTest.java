/*
 * Exercises the quiz flow: home screen, InterestingAnswerActivity, the question screen
 * DialogInterestingAnswerActivity built from the intent that start() captures, and the end and
 * doubling dialogs read through ShadowDialog. Frames are paused, and time moves only through
 * idleFor, so the 10 s answer limit and page changes follow the test clock. Each step records
 * backend.calls.size() and waits for that many more calls, then checks user fields and views. The
 * helpers must run in the order openQuiz, start, answer, since each uses what the previous one
 * returned.
 */
package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.weldeza.every_movement.module.fragment.AnswerFragment;
import com.weldeza.every_movement.module.home.DialogInterestingAnswerActivity;
import com.weldeza.every_movement.module.home.InterestingAnswerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

public class QuizJobTest extends AppTestBase {

    /** The red package shakes without a pause: frames run only as the clock is moved, or idle() never ends. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Home -> the quiz entry -> InterestingAnswerActivity, once getAnswer has answered. */
    private InterestingAnswerActivity openQuiz(int roundsToday) {
        Activity main = launch();
        // This is set after launch but before the tap, so the getAnswer reply the quiz screen
        // waits on reports this many rounds played today.
        user().answerRounds = roundsToday;
        settle();
        click(main.findViewById(R.id.service_answer_layout));
        InterestingAnswerActivity quiz = follow(main, InterestingAnswerActivity.class);
        // The screen is returned only after getAnswer was requested and settled, so balance and
        // energy are already filled.
        waitUntil(() -> backend.calls.contains("getAnswer"));
        settle();
        return quiz;
    }

    /** Taps start; returns the question screen it opens, or null when none opens. */
    private ActivityController<DialogInterestingAnswerActivity> start(InterestingAnswerActivity quiz) throws Exception {
        Thread.sleep(600);
        // One new call after the tap marks the start request. Without energy it is the only
        // effect, and no screen opens.
        int n = backend.calls.size();
        click(quiz.findViewById(R.id.start_challenge));
        waitForCalls(n + 1);
        // Robolectric does not launch started activities, so the intent is taken from the shadow
        // and the screen is built and set up from it; a null intent means the start was refused.
        Intent i = shadowOf(quiz).getNextStartedActivity();
        if (i == null) {
            return null;
        }
        ActivityController<DialogInterestingAnswerActivity> c = Robolectric.buildActivity(DialogInterestingAnswerActivity.class, i).setup();
        settle();
        return c;
    }

    /** The question page on screen. */
    private View page(DialogInterestingAnswerActivity d) {
        for (Fragment f : d.getSupportFragmentManager().getFragments()) {
            // Among all AnswerFragments, getUserVisibleHint picks the page the pager shows. If
            // none is shown, the helper fails the test.
            if (f instanceof AnswerFragment && f.getUserVisibleHint()) {
                return f.getView();
            }
        }
        throw new AssertionError("no question shown");
    }

    /** Answers the page on screen (or lets its 10 s run out when id is 0) and waits for the next page. */
    private View answer(ActivityController<DialogInterestingAnswerActivity> c, int id) {
        View p = page(c.get());
        int n = backend.calls.size();
        if (id != 0) {
            click(p.findViewById(id));
        } else {
            // 11 s passes the 10 s limit, so the page's own timer sends the answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        }
        waitForCalls(n + 1);
        // 3 s more lets the screen move to the next page, or close after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        if (c.get().isFinishing()) { // the host does not end a finished activity by itself
            // pause, stop and destroy are driven here so that isDestroyed holds after the last
            // question.
            c.pause().stop().destroy();
            settle();
        }
        return p;
    }

    private boolean marked(View option, int mipmap) {
        // Drawables from the same resource share one ConstantState, so the comparison tells which
        // mark image an option shows.
        return option.getBackground().getConstantState()
                == ContextCompat.getDrawable(option.getContext(), mipmap).getConstantState();
    }

    private View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null means the latest dialog is closed or that no dialog was shown.
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    @Test
    public void roundWithMistakesEndsInConsolationThenDoubledByVideo() throws Exception {
        InterestingAnswerActivity quiz = openQuiz(0);
        assertEquals("100", text(quiz, R.id.balance));
        assertEquals("5", text(quiz, R.id.energy_value));

        ActivityController<DialogInterestingAnswerActivity> c = start(quiz);
        // Starting costs one energy: 5 before, 4 after.
        assertEquals(4, user().physical);
        View p1 = page(c.get());
        assertEquals("第1题/共3题", text(p1, R.id.tv_number));
        assertEquals("成年人每天建议的步行量大约是多少步？", text(p1, R.id.question_stem));
        // question 1: A is right; question 2: A is wrong (B is right); question 3 runs out of time
        answer(c, R.id.ra_a);
        assertTrue(marked(p1.findViewById(R.id.ra_a), R.mipmap.answer_yes));
        View p2 = answer(c, R.id.ra_a);
        assertEquals("第2题/共3题", text(p2, R.id.tv_number));
        assertTrue(marked(p2.findViewById(R.id.ra_a), R.mipmap.answer_no));
        assertTrue(marked(p2.findViewById(R.id.ra_b), R.mipmap.answer_yes));
        answer(c, 0);
        // The timed-out third question is stored by the backend as answer D under 3.
        assertEquals("D", user().round.answers.get(3));
        assertTrue(c.get().isDestroyed());

        // the end dialog: one right answer -> consolation of 20, claimed after the video of place 12
        View end = dialog();
        assertEquals("+20", text(end, R.id.gold_answer));
        assertEquals("领取安慰奖", text(end, R.id.draw_gold));
        int n = backend.calls.size();
        click(end.findViewById(R.id.draw_gold));
        waitForCalls(n + 2);
        // Coins go from 100 to 100 + 20 = 120 once both calls are made.
        assertEquals(120, user().coin);
        // the doubling offer: the video of place 10 doubles the 20
        View offer = dialog();
        assertEquals("20金币", text(offer, R.id.dialog_number));
        click(offer.findViewById(R.id.dialog_video_layout));
        waitUntil(() -> backend.calls.contains("getGoldDouble"));
        waitUntil(() -> "领取成功".equals(toast()));
        // Doubling adds another 20: 120 + 20 = 140, and the offer dialog closes.
        assertEquals(140, user().coin);
        assertNull(dialog());
        // The quiz screen reloads, showing 140 coins and the 4 energy left after the start.
        waitUntil(() -> "140".equals(text(quiz, R.id.balance)));
        assertEquals("4", text(quiz, R.id.energy_value));
    }

    @Test
    public void redPackageAfterThreeRoundsThenAnAllRightRoundIsClaimedAtOnceAndOfferedForDoubling() throws Exception {
        InterestingAnswerActivity quiz = openQuiz(3);
        click(quiz.findViewById(R.id.answer_red_package));
        waitUntil(() -> user().answerRedClaimed);
        waitUntil(() -> "领取成功".equals(toast()));
        // The user began with 100 coins, so 188 means the red package paid 88.
        assertEquals(188, user().coin);

        ActivityController<DialogInterestingAnswerActivity> c = start(quiz);
        answer(c, R.id.ra_a);
        answer(c, R.id.ra_b);
        // A, B, A are all right, so the end dialog offers 50 answer points instead of the
        // consolation.
        answer(c, R.id.ra_a);
        View end = dialog();
        assertEquals("+50", text(end, R.id.gold_answer));
        assertEquals("领取答题积分", text(end, R.id.draw_gold));
        int n = backend.calls.size();
        click(end.findViewById(R.id.draw_gold));
        waitForCalls(n + 2);
        // The first of the two new calls is getAnswerReward, which is the claim itself.
        assertEquals("getAnswerReward", backend.calls.get(n));
        // 188 + 50 = 238.
        assertEquals(238, user().coin);
        // keeping the single coins closes the offer and asks for nothing more
        View offer = dialog();
        assertEquals("50金币", text(offer, R.id.dialog_number));
        click(offer.findViewById(R.id.dialog_yellow_layout));
        settle();
        assertNull(dialog());
        // Keeping the single coins makes no further call, so the count stays at n + 2.
        assertEquals(n + 2, backend.calls.size());
    }

    @Test
    public void aQuestionIsAnsweredOnceWhenThePickChanges() throws Exception {
        ActivityController<DialogInterestingAnswerActivity> c = start(openQuiz(0));
        View p = page(c.get());
        click(p.findViewById(R.id.ra_a));
        click(p.findViewById(R.id.ra_b));
        // The first pick stands: A is marked right even after B was tapped, and only one result
        // request is sent.
        waitUntil(() -> marked(p.findViewById(R.id.ra_a), R.mipmap.answer_yes));
        settle();
        assertEquals(1, count("getAnswerResult"));
    }

    @Test
    public void theRedPackageBeforeTheFirstLoadIsNotReadyYet() {
        // With getAnswer failing, the quiz has no round count, so the red package is refused even
        // though 3 rounds are set.
        backend.down.add("getAnswer");
        InterestingAnswerActivity quiz = openQuiz(3);
        click(quiz.findViewById(R.id.answer_red_package));
        assertEquals("次数还未达到", toast());
    }

    @Test
    public void aClosedQuizStopsShakingTheRedPackage() {
        InterestingAnswerActivity quiz = openQuiz(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(quiz);
        // The animator field is read after destroy and again 3 s later. Finding the same object
        // shows that no new shake was started once the screen was destroyed.
        Object shake = ReflectionHelpers.getField(quiz, "animator");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSame(shake, ReflectionHelpers.getField(quiz, "animator"));
    }

    @Test
    public void noRedPackageYetNoEnergyRefusesAStartAndEnergyRefillsByCoinsOrVideo() throws Exception {
        InterestingAnswerActivity quiz = openQuiz(0);
        click(quiz.findViewById(R.id.answer_red_package));
        assertEquals("次数还未达到", toast());
        user().physical = 0;
        assertNull(start(quiz));
        // The refused start leaves getAnswerData as the last call and energy at 0.
        assertEquals("getAnswerData", backend.calls.get(backend.calls.size() - 1));
        assertEquals(0, user().physical);

        // 100 coins fill the energy
        click(quiz.findViewById(R.id.answer_energy_layout));
        assertEquals("100金币充满能量槽", text(dialog(), R.id.dialog_yellow_tv));
        click(dialog().findViewById(R.id.dialog_yellow_layout));
        waitUntil(() -> "充值成功".equals(toast()));
        // The 100 coins buy a full bar: coins go from 100 to 0 and energy rises to 5.
        assertEquals(5, user().physical);
        assertEquals(0, user().coin);

        // the video of place 11 fills it again; without coins the coin refill is refused
        user().physical = 1;
        click(quiz.findViewById(R.id.answer_energy_layout));
        click(dialog().findViewById(R.id.dialog_yellow_layout));
        // The second coin refill is still requested, making the count 2, but with 0 coins energy
        // stays at 1.
        waitUntil(() -> count("getAnswerPhysical") == 2);
        settle();
        assertEquals(1, user().physical);
        click(quiz.findViewById(R.id.answer_energy_layout));
        ((TextView) quiz.findViewById(R.id.energy_value)).setText(""); // shown again only by the reload after the refill
        click(dialog().findViewById(R.id.dialog_video_layout));
        // The video refill fills energy to 5 and records one ad refill.
        waitUntil(() -> user().physical == 5);
        assertEquals(1, user().adRefills);
        waitUntil(() -> "5".equals(text(quiz, R.id.energy_value)));
    }
}
