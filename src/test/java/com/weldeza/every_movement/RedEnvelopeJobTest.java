/*
 * Walks through the red-envelope draws: the list WelfareRedPackageActivity opened from the home
 * screen, the detail RedDetailActivity, sharing through ShareActivity or a WeChat reply delivered
 * to WXEntryActivity, and the MyDrawActivity tabs. Before opening a screen, tests edit the
 * backend's envelopes, users, start and end times, which are seconds taken from backend.clock.
 * They then drive taps, follow the started activity and wait on coupon counts, call names or
 * texts. Lifecycle calls through the instrumentation, together with idleFor on the main looper,
 * check that countdowns stop when a screen reloads or closes. Helpers scroll or wait until a view
 * holder or page exists before reading it.
 */
package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.every_movement.module.ShareActivity;
import com.weldeza.every_movement.module.fragment.MyDrawFragment;
import com.weldeza.every_movement.module.home.Description2Activity;
import com.weldeza.every_movement.module.home.MyDrawActivity;
import com.weldeza.every_movement.module.home.RedDetailActivity;
import com.weldeza.every_movement.module.home.WelfareRedPackageActivity;
import com.weldeza.every_movement.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import stand_in.backend.State;

public class RedEnvelopeJobTest extends AppTestBase {

    @Test
    public void signUpRaiseTheOddsShareAndSeeMyDraws() throws Exception {
        WelfareRedPackageActivity list = openList();
        // A new user starts with 3 free sign-ups.
        assertEquals(3, user().freeJoins);
        assertEquals("奖品：10元现金红包", text(row(list, 0), R.id.item_prize));
        assertEquals("立即\n报名", text(row(list, 0), R.id.item_iv2));
        // Row 3 is past its draw and shows as expired.
        assertEquals("已过期", text(row(list, 3), R.id.item_iv2));

        click(row(list, 0));
        RedDetailActivity detail = follow(list, RedDetailActivity.class);
        waitUntil(() -> text(detail, R.id.lottery_prize).equals("奖品：10元现金红包"));
        assertEquals("点击报名", text(detail, R.id.red_detail_state));
        // Envelope 0 is the one behind row 0, and its coupons map holds each user's coupon list.
        State.Envelope e = backend.state.envelopes.get(0);

        // a free sign-up: no ad
        click(detail.findViewById(R.id.red_detail_state));
        waitUntil(() -> text(detail, R.id.red_detail_state).equals("观看视频增加福券"));
        assertEquals(1, e.coupons.get(user().userId).size());
        assertEquals(2, user().freeJoins);
        assertEquals("参与人数：1", text(detail, R.id.red_detail_number));
        // more chances: the button now plays the ad and adds a coupon
        int calls = backend.calls.size();
        click(detail.findViewById(R.id.red_detail_state));
        waitUntil(() -> e.coupons.get(user().userId).size() == 2);
        // On the ad path another call comes first, so getRedDrawJoin is the second call after the
        // tap.
        assertEquals("getRedDrawJoin", backend.calls.get(calls + 1));
        // The detail's list shows one row per coupon, now 2.
        waitUntil(() -> ((RecyclerView) detail.findViewById(R.id.red_detail_recycler)).getAdapter().getItemCount() == 2);

        // share through QQ: one more coupon, once a day
        click(detail.findViewById(R.id.red_detail_share));
        ShareActivity share = follow(detail, ShareActivity.class);
        // The first QQ share adds a third coupon. A second share on the same day is refused, and
        // the count stays at 3.
        tapQQ(share);
        waitUntil(() -> e.coupons.get(user().userId).size() == 3);
        settle();
        assertEquals("分享成功", toast());
        tapQQ(share);
        waitUntil(() -> "今日已通过分享获得福券".equals(toast()));
        assertEquals(3, e.coupons.get(user().userId).size());

        Thread.sleep(600);
        // My draws and the rules open from the list screen, so follow reads the intents started by
        // list.
        click(list.findViewById(R.id.my_draw_tv));
        MyDrawActivity mine = follow(list, MyDrawActivity.class);
        // The first row of tab type 1 is awaited, since that page loads after the screen opens.
        waitUntil(() -> rows(mine, 1).findViewHolderForAdapterPosition(0) != null);
        assertEquals("奖品：10元现金红包", text(rows(mine, 1).findViewHolderForAdapterPosition(0).itemView, R.id.item_prize));
        assertEquals("我的抽奖", text(mine, R.id.title_tv_title));
        Thread.sleep(600);
        click(list.findViewById(R.id.rule_tv));
        assertEquals("活动说明", text(follow(list, Description2Activity.class), R.id.title_tv_title));
    }

    @Test
    public void weChatsAnswerReportsTheShareByTheFlagItsSendSet() throws Exception {
        WelfareRedPackageActivity list = openList();
        click(row(list, 0));
        RedDetailActivity detail = follow(list, RedDetailActivity.class);
        waitUntil(() -> text(detail, R.id.lottery_prize).equals("奖品：10元现金红包"));
        click(detail.findViewById(R.id.red_detail_state));
        State.Envelope e = backend.state.envelopes.get(0);
        waitUntil(() -> e.coupons.containsKey(user().userId));

        // Flag 2 with a cancel shows the cancel toast and makes no getRedDrawAdd call; flag 2 with
        // success adds a coupon, for 2 in all.
        weChatAnswers(detail, 2, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("分享取消", toast());
        assertEquals(0, count("getRedDrawAdd"));
        weChatAnswers(detail, 2, BaseResp.ErrCode.ERR_OK);
        waitUntil(() -> e.coupons.get(user().userId).size() == 2);
        // Flag 1 is reported as a lucky share and flag 0 through getInvitationShare, so each flag
        // reaches a different backend call.
        weChatAnswers(detail, 1, BaseResp.ErrCode.ERR_OK);
        waitUntil(() -> user().luckyShares == 1);
        weChatAnswers(detail, 0, BaseResp.ErrCode.ERR_OK);
        waitUntil(() -> count("getInvitationShare") == 1);
        settle();
        assertEquals("分享成功", toast());
    }

    /** WeChat's part after a send that set this flag: its answer, delivered to the app's entry activity. */
    private void weChatAnswers(Activity from, int flag, int errCode) {
        // The flag stands for what the app's own send would have set before WeChat answers.
        Application.getInstance().setmIsMainPageShareQun(flag);
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        // The response is written into the bundle in the WeChat SDK's format. MMessageActV2.send
        // then starts the target package's entry activity with it, which follow picks up.
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = from.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        MMessageActV2.send(from, args);
        follow(from, WXEntryActivity.class);
        settle();
    }

    @Test
    public void withNoFreeSignUpLeftTheAdSignsUp() throws Exception {
        MainActivity main = launch();
        // With no free sign-ups left, signing up goes through getAdvertising; freeJoins stays 0
        // and one coupon is still given.
        user().freeJoins = 0;
        backend.state.adPlatform.put(7, 1);
        WelfareRedPackageActivity list = openList(main);
        click(row(list, 1));
        RedDetailActivity detail = follow(list, RedDetailActivity.class);
        waitUntil(() -> text(detail, R.id.lottery_prize).equals("奖品：蓝牙耳机"));
        click(detail.findViewById(R.id.red_detail_state));
        waitUntil(() -> text(detail, R.id.red_detail_state).equals("观看视频增加福券"));
        assertEquals(1, backend.state.envelopes.get(1).coupons.get(user().userId).size());
        assertEquals(0, user().freeJoins);
        assertTrue(backend.calls.contains("getAdvertising"));
    }

    @Test
    public void aRowNotYetOpenCountsDownThenOffersTheSignUp() throws Exception {
        MainActivity main = launch();
        // A start 60 s after the backend clock makes row 2 show a countdown matching 00:00:ss or
        // 00:01:ss.
        backend.state.envelopes.get(2).start = backend.clock.millis() / 1000 + 60;
        WelfareRedPackageActivity list = openList(main);
        String left = text(row(list, 2), R.id.item_iv2);
        assertTrue(left, left.matches("倒计时\n00:0[01]:\\d\\d"));
        // a reload that finds it open: no row keeps counting down
        backend.state.envelopes.get(2).start = backend.clock.millis() / 1000 - 1;
        // Calling onResume by hand triggers the reload that now finds row 2 open.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        waitUntil(() -> "立即\n报名".equals(text(row(list, 2), R.id.item_iv2)));
        // After 2 s, and then 61 s past the old start, no row shows a countdown and row 2 keeps
        // its sign-up label, so the reload stopped the earlier countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < 4; i++) {
            assertFalse(text(row(list, i), R.id.item_iv2).startsWith("倒计时"));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("立即\n报名", text(row(list, 2), R.id.item_iv2));
    }

    @Test
    public void beforeTheDetailHasLoadedItsButtonsDoNothing() throws Exception {
        WelfareRedPackageActivity list = openList();
        backend.down.add("getRedDetail");
        click(row(list, 0));
        RedDetailActivity detail = follow(list, RedDetailActivity.class);
        waitUntil(() -> count("getRedDetail") == 2);
        int calls = backend.calls.size();
        click(detail.findViewById(R.id.red_detail_state));
        click(detail.findViewById(R.id.red_detail_share));
        assertEquals(calls, backend.calls.size());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aClosedDetailStopsItsDrawCountdown() throws Exception {
        MainActivity main = launch();
        State.Envelope e = backend.state.envelopes.get(0);
        e.coupons.put(user().userId, new ArrayList<>(List.of("01", "02", "03", "04", "05")));
        // Five coupons and a draw 5 s ahead make the detail show the draw countdown.
        e.end = backend.clock.millis() / 1000 + 5;
        WelfareRedPackageActivity list = openList(main);
        click(row(list, 0));
        RedDetailActivity detail = follow(list, RedDetailActivity.class);
        waitUntil(() -> count("getRedDetail") == 2 && text(detail, R.id.red_time).startsWith("(距离开奖"));
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(detail);
        // 6 s passes the draw time after destroy. The screen is still not finishing, so the
        // countdown took no action once the screen was closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aFailedListShowsItsMessage() throws Exception {
        MainActivity main = launch();
        // Removing all users makes the list request fail, and the backend's message is shown as a
        // toast.
        backend.state.users.clear();
        openList(main);
        waitUntil(() -> "用户不存在，请重新登录".equals(toast()));
    }

    @Test
    public void myDrawsListEachTabAndPageUntilTheLast() throws Exception {
        MainActivity main = launch();
        String me = user().userId;
        List<State.Envelope> all = backend.state.envelopes;
        all.get(0).coupons.put(me, new ArrayList<>(Collections.singletonList("01")));
        all.get(1).coupons.put(me, new ArrayList<>(Collections.singletonList("02")));
        // Envelopes 0 and 1 each hold one coupon for the user, and envelope 1 gets an empty winner
        // set, so tabs 1 and 2 each list one draw.
        all.get(1).winners = new HashSet<>();
        // The constructor is taken by reflection and made accessible to add twelve envelopes, each
        // with the user as a winner and an empty coupon list; these fill tab 3.
        Constructor<State.Envelope> k = State.Envelope.class.getDeclaredConstructor(
                int.class, String.class, int.class, long.class, long.class);
        k.setAccessible(true);
        for (int i = 0; i < 12; i++) {
            State.Envelope e = k.newInstance(10 + i, "奖品" + i, 1, 0L, 1L);
            e.coupons.put(me, new ArrayList<>());
            e.winners = new HashSet<>(Collections.singleton(me));
            all.add(e);
        }
        WelfareRedPackageActivity list = openList(main);
        Thread.sleep(600);
        click(list.findViewById(R.id.my_draw_tv));
        MyDrawActivity mine = follow(list, MyDrawActivity.class);
        assertEquals(3, ((com.google.android.material.tabs.TabLayout) mine.findViewById(R.id.card_table)).getTabCount());
        waitUntil(() -> rows(mine, 1).getAdapter().getItemCount() == 1 && rows(mine, 2).getAdapter().getItemCount() == 1);
        ((androidx.viewpager.widget.ViewPager) mine.findViewById(R.id.main_home_vp)).setCurrentItem(2);
        waitUntil(() -> fragment(mine, 3) != null && rows(mine, 3).getAdapter().getItemCount() == 10);
        SmartRefreshLayout smart = fragment(mine, 3).getView().findViewById(R.id.my_smart);
        smart.autoLoadMore();
        // Tab 3 shows 10 and then 12 after one load-more. A further load-more makes no call,
        // because all 12 are shown.
        waitUntil(() -> rows(mine, 3).getAdapter().getItemCount() == 12);
        int calls = backend.calls.size();
        smart.autoLoadMore();
        settle();
        assertEquals(calls, backend.calls.size());
    }

    private WelfareRedPackageActivity openList() throws Exception {
        return openList(launch());
    }

    private WelfareRedPackageActivity openList(MainActivity main) throws Exception {
        Thread.sleep(600);
        click(main.findViewById(R.id.service_open_red_envelope_layout));
        WelfareRedPackageActivity list = follow(main, WelfareRedPackageActivity.class);
        settle();
        return list;
    }

    private View row(WelfareRedPackageActivity list, int i) {
        RecyclerView rv = list.findViewById(R.id.welfare_recycler);
        // Scrolling first makes the row bound, since RecyclerView creates view holders only for
        // laid-out positions.
        rv.scrollToPosition(i);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static Fragment fragment(MyDrawActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Matches on the type argument and on a created view, and returns null for a page not
            // yet made. rows needs a non-null result, so callers wait for it first.
            if (f instanceof MyDrawFragment && f.getArguments().getInt("type") == type && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private static RecyclerView rows(MyDrawActivity a, int type) {
        return fragment(a, type).getView().findViewById(R.id.friend_recycler);
    }
}
