/*
 * Calls the library's presenters, and HttpData with an Observer, directly without any screen. Each
 * test checks both the answer a request gets and the change it makes to the backend's user record.
 * One Rec instance acts as the view or Observer for every call and stores each answer under its
 * callback name. await clears that record, runs the request, waits for an answer and insists it
 * arrived at the expected callback; refusal expects "fail" and returns the error's message. Before
 * each test, logIn fixes the backend clock and creates the user whose id p() puts into every
 * request. Tests reach a state by writing fields of u directly, then read coins and lists back;
 * coins start at 100.
 */
package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.weldeza.tasklibrary.base.BaseView;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.CardBean;
import com.weldeza.tasklibrary.bean.CardDetailBean;
import com.weldeza.tasklibrary.bean.FinanceDetailBean;
import com.weldeza.tasklibrary.bean.FriendBean;
import com.weldeza.tasklibrary.bean.GoldBean;
import com.weldeza.tasklibrary.bean.HomeBean;
import com.weldeza.tasklibrary.bean.HomeCardBean;
import com.weldeza.tasklibrary.bean.InviteBean;
import com.weldeza.tasklibrary.bean.MoreTaskBean;
import com.weldeza.tasklibrary.bean.PrenticeBean;
import com.weldeza.tasklibrary.bean.ServiceBean;
import com.weldeza.tasklibrary.bean.SportsBean;
import com.weldeza.tasklibrary.bean.StepsAwardBean;
import com.weldeza.tasklibrary.bean.StepsNumberBean;
import com.weldeza.tasklibrary.bean.TaskBean;
import com.weldeza.tasklibrary.bean.TestBean;
import com.weldeza.tasklibrary.bean.WithDrawRecordBean;
import com.weldeza.tasklibrary.bean.WithdrawBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.mvp.home.present.FinanceDetailPresentImpl;
import com.weldeza.tasklibrary.mvp.home.present.HomePresentImpl;
import com.weldeza.tasklibrary.mvp.home.present.IAlipayAccountPresentImpl;
import com.weldeza.tasklibrary.mvp.home.present.InvitationPresent;
import com.weldeza.tasklibrary.mvp.home.present.WithDrawPresentImpl;
import com.weldeza.tasklibrary.mvp.home.present.WithDrawRecordPresentImpl;
import com.weldeza.tasklibrary.mvp.home.view.HomeView;
import com.weldeza.tasklibrary.mvp.home.view.InvitationView;
import com.weldeza.tasklibrary.mvp.home.view.SplashView;
import com.weldeza.tasklibrary.mvp.home.view.WithDrawView;
import com.weldeza.tasklibrary.mvp.task.present.BingPhonePresentImpl;
import com.weldeza.tasklibrary.mvp.task.present.CardPresentImpl;
import com.weldeza.tasklibrary.mvp.task.present.FriendPresent;
import com.weldeza.tasklibrary.mvp.task.present.GoldDoublePresentImpl;
import com.weldeza.tasklibrary.mvp.task.present.MoreTaskPresent;
import com.weldeza.tasklibrary.mvp.task.present.SportsPresent;
import com.weldeza.tasklibrary.mvp.task.present.StepsNumbePresentImpl;
import com.weldeza.tasklibrary.mvp.task.present.TaskPresentImpl;
import com.weldeza.tasklibrary.mvp.task.present.WaterClockImpl;
import com.weldeza.tasklibrary.mvp.task.view.BingPhoneView;
import com.weldeza.tasklibrary.mvp.task.view.CardView;
import com.weldeza.tasklibrary.mvp.task.view.FriendView;
import com.weldeza.tasklibrary.mvp.task.view.MoreTaskView;
import com.weldeza.tasklibrary.mvp.task.view.SportsView;
import com.weldeza.tasklibrary.mvp.task.view.StepsNumberView;
import com.weldeza.tasklibrary.mvp.task.view.TaskView;
import com.weldeza.tasklibrary.mvp.task.view.WaterClockView;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observer;
import stand_in.backend.State;

/**
 * J21: the library's calls that no screen uses, each through its presenter (or HttpData with an
 * Observer) against the backend stand-in, the way a screen would call them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class LibraryCallsTest extends AppTestBase {
    // The application context. It is passed to presenters that take one, and it is used to save
    // and read the user id.
    private final Context app = RuntimeEnvironment.getApplication();
    // Shared by all requests in a test. await clears it before each request, so an answer left
    // over from an earlier call cannot end the next wait.
    private final Rec r = new Rec();
    // The backend's record of the logged-in user. Tests change its fields to reach a state and
    // read them to see what a call did.
    private State.User u;
    private LocalDate today;

    /** Noon on the backend's clock; a user made as getSplash makes one, its id saved as the launcher saves it. */
    @Before
    public void logIn() {
        ZoneId zone = ZoneId.systemDefault();
        today = LocalDate.now(zone);
        // A clock fixed at noon makes time-dependent answers repeatable: target 3 can be clocked
        // in and is recorded as "12:00", while target 6 is still closed. The sport test moves time
        // only by wrapping this clock.
        backend.reset(Clock.fixed(today.atTime(12, 0).atZone(zone).toInstant(), zone));
        u = backend.login("lib-device");
        // Saved the way the launcher saves it, so p() puts this user's id into every request.
        SharedPreferenceHelper.saveUserID(app, u.userId);
    }

    @Test
    public void withdrawNeedsAliAccountAndCoinsThenLowersCoinsAndIsRecorded() {
        WithDrawPresentImpl withdraw = new WithDrawPresentImpl(r, app);
        // index is answered first, as a screen would load it before any withdrawal.
        assertTrue(await("newDatas", () -> withdraw.index(p())) instanceof WithdrawBean);
        // 0.3 would need 3000 coins and the user has only 100, yet the refusal names the missing
        // Alipay account, so the account is checked first.
        assertEquals("请先绑定支付宝账号", refusal(() -> withdraw.getUserWithDraw(p("money", 0.3))));
        await("newDatas", () -> new IAlipayAccountPresentImpl(r, app).getBindAli(p("account", "13912345678", "name", "张三")));
        assertEquals("13912345678", u.aliAccount);
        // With 100 coins, a 1-yuan withdrawal is refused as too few coins and nothing is deducted.
        assertEquals("金币不足", refusal(() -> withdraw.getUserWithDraw(p("money", 1))));
        assertEquals(100, u.coin);
        u.coin = 20000;
        // 0.3 costs 3000 coins, which is 10000 per yuan, so 20000 - 3000 leaves 17000, both in the
        // answer and on the record.
        GoldBean gold = (GoldBean) await("onSuccess", () -> withdraw.getUserWithDraw(p("money", 0.3)));
        assertEquals(3000, gold.getGetCoin());
        assertEquals(17000, gold.getCoin());
        assertEquals(17000, u.coin);
        // A second 0.3 withdrawal is refused as a one-time newcomer amount, and the balance stays
        // at 17000.
        assertEquals("新人专享提现仅限一次", refusal(() -> withdraw.getUserWithDraw(p("money", 0.3))));
        assertEquals(17000, u.coin);
        assertTrue(await("newDatas", () -> new WithDrawRecordPresentImpl(r, app).getWithDrawRecord(p("pageNo", 1)))
                instanceof WithDrawRecordBean);
        // Only the one paid withdrawal is recorded; the refused ones leave no entry.
        assertEquals(1, u.withdrawals.size());
        assertEquals(0.3, u.withdrawals.get(0).money, 0);
        assertTrue(await("newDatas", () -> new FinanceDetailPresentImpl(r, app).index(p("pageNo", 1)))
                instanceof FinanceDetailBean);
    }

    @Test
    public void bindPhoneNeedsTheCodeSentToIt() {
        BingPhonePresentImpl phone = new BingPhonePresentImpl(r, app);
        // A five-digit number fails the format check before any code is sent.
        assertEquals("手机号格式不正确", refusal(() -> phone.getCode(p("phone", "12345"))));
        await("onSuccess", () -> phone.getCode(p("phone", "13912345678")));
        String code = u.smsCode;
        assertEquals(6, code.length());
        // The wrong code is one known to differ: "000000", unless that is the real code, in which
        // case "111111".
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", refusal(() -> phone.index(p("phone", "13912345678", "code", wrong))));
        // A wrong code leaves the phone empty; only the matching code binds it.
        assertEquals("", u.phone);
        await("newDatas", () -> phone.index(p("phone", "13912345678", "code", code)));
        assertEquals("13912345678", u.phone);
    }

    @Test
    public void stepTargetIsSetAndItsAwardPaidOnceReached() {
        StepsNumbePresentImpl steps = new StepsNumbePresentImpl(r, app);
        assertTrue(await("newDatas", () -> steps.index(p())) instanceof StepsNumberBean);
        // 500 is below the allowed range of 1000..50000.
        assertEquals("目标步数需在1000到50000步之间", refusal(() -> steps.setting(p("targetStep", 500))));
        await("onSuccess", () -> steps.setting(p("targetStep", 3000)));
        assertEquals(3000, u.targetStep);
        // A 3000 target minus 2000 steps leaves 1000 missing, and no coins are paid.
        assertEquals("还差1000步达到今日目标", refusal(() -> steps.getAwardSteps(p("steps", 2000))));
        assertEquals(100, u.coin);
        // The target award arrives at onSuccess2 as a StepsAwardBean and pays 30, taking coins
        // from 100 to 130. A second claim the same day is refused.
        StepsAwardBean award = (StepsAwardBean) await("onSuccess2", () -> steps.getAwardSteps(p("steps", 3500)));
        assertEquals(30, (int) award.getGetCoin());
        assertEquals(130, u.coin);
        assertEquals("今日目标奖励已领取", refusal(() -> steps.getAwardSteps(p("steps", 3500))));
        assertEquals(130, u.coin);
    }

    @Test
    public void sportRewardWaitsUntilTheSportIsOver() {
        SportsPresent sports = new SportsPresent(r);
        assertTrue(await("newDatas", () -> sports.getSports(p())) instanceof SportsBean);
        await("onSuccess", () -> sports.getUpdateSex(p("sex", "女")));
        assertEquals("女", u.sex);
        // Applying starts sport 4, and gathering straight away is refused as unfinished.
        await("onSuccess1", () -> sports.getSportsApply(p("sportsId", 4)));
        assertEquals("运动还未完成", refusal(() -> sports.getSportsGather(p("sportsId", 4))));
        assertEquals(100, u.coin);
        // Wrapping the clock moves backend time 10 minutes ahead without a reset; a reset would
        // also drop the user, as the home test shows.
        backend.clock = Clock.offset(backend.clock, Duration.ofMinutes(10));
        // The gather pays 20 coins, so 100 becomes 120; a second gather is refused.
        GoldBean gold = (GoldBean) await("onSuccess2", () -> sports.getSportsGather(p("sportsId", 4)));
        assertEquals(20, gold.getGetCoin());
        assertEquals(120, u.coin);
        assertEquals("奖励已领取", refusal(() -> sports.getSportsGather(p("sportsId", 4))));
    }

    @Test
    public void moreTaskPaysOnlyOnceItsTaskIsDone() {
        MoreTaskPresent more = new MoreTaskPresent(r);
        assertTrue(await("newDatas", () -> more.index(p())) instanceof MoreTaskBean);
        // Opening the detail marks task 102 as viewed, but that alone does not finish it.
        await("onSuccess", () -> more.getMoreTaskDetail(p("taskId", 102)));
        assertTrue(u.viewedMoreTasks.contains(102));
        assertEquals("任务还未完成", refusal(() -> more.getUpdateTask(p("taskId", 102))));
        assertEquals(100, u.coin);
        // Once the record has an Alipay account, the update for task 102 succeeds, pays 100 coins
        // and shows a toast.
        u.aliAccount = "13912345678";
        await("onSuccess1", () -> more.getUpdateTask(p("taskId", 102)));
        assertEquals("获得100金币", toast());
        assertEquals(200, u.coin);
    }

    @Test
    public void dailySignInIsDoubledOnceAndTaskRewardsWaitForTheTask() {
        TaskPresentImpl task = new TaskPresentImpl(r, app);
        assertTrue(await("newDatas", () -> task.index(p())) instanceof TaskBean);
        // Sign-in pays 10 and shows a toast; a second sign-in the same day is refused.
        assertEquals(10, ((GoldBean) await("onSuccess", () -> task.getClock(p()))).getGetCoin());
        assertEquals("签到成功，获得10金币", toast());
        assertEquals("今日已签到", refusal(() -> task.getClock(p())));
        GoldDoublePresentImpl twice = new GoldDoublePresentImpl(r);
        // Doubling pays the 10 again, but only once: 100 + 10 + 10 = 120.
        assertEquals(10, ((GoldBean) await("newDatas", () -> twice.getSigninDouble(p("coin", 10)))).getGetCoin());
        assertEquals("没有可翻倍的打卡奖励", refusal(() -> twice.getSigninDouble(p("coin", 10))));
        assertEquals(120, u.coin);
        assertEquals("任务还未完成", refusal(() -> task.getTaskGather(p("taskId", 1))));
        // Task 1 pays only once today's steps are on the record; 3200 steps are enough, and 20
        // more coins make 140.
        u.steps.put(today, 3200);
        assertEquals(20, ((GoldBean) await("onSuccess2", () -> task.getTaskGather(p("taskId", 1)))).getGetCoin());
        assertEquals(140, u.coin);
    }

    @Test
    public void targetClocksInWithinItsHoursAndThePerfectDayPaysOnce() {
        WaterClockImpl water = new WaterClockImpl(r);
        assertTrue(await("newDatas", () -> water.getTargetDetail(p("targetId", "3"))) instanceof CardDetailBean);
        // At noon target 6 is outside its hours, while target 3 can be clocked in.
        assertEquals("还未到打卡时间", refusal(() -> water.getTargetClock(p("targetId", "6"))));
        assertEquals(10, ((GoldBean) await("onSuccess", () -> water.getTargetClock(p("targetId", "3")))).getGetCoin());
        // The clock-in is stored under today's date with the backend's time, "12:00".
        assertEquals("12:00", u.clocks(today).get(3));
        CardPresentImpl card = new CardPresentImpl(r);
        assertTrue(await("newDatas", () -> card.getHomeCard(p())) instanceof CardBean);
        assertEquals("今日目标还未全部完成", refusal(() -> card.getTargetPerfect(p())));
        // putIfAbsent fills targets 1..6 but keeps target 3's own entry; the perfect-day award
        // needs all six.
        for (int id = 1; id <= 6; id++) {
            u.clocks(today).putIfAbsent(id, "12:00");
        }
        assertEquals(50, ((GoldBean) await("onSuccess", () -> card.getTargetPerfect(p()))).getGetCoin());
        assertEquals("今日完美奖励已领取", refusal(() -> card.getTargetPerfect(p())));
        // 100 + 10 + 50 = 160.
        assertEquals(160, u.coin);
    }

    @Test
    public void invitationRewardIsWithdrawnFromOneYuan() {
        InvitationPresent invitation = new InvitationPresent(r);
        assertTrue(await("newDatas", () -> invitation.getInviteRed(p())) instanceof InviteBean);
        u.aliAccount = "13912345678";
        u.inviteBalance = 0.5;
        // 0.5 is below the 1-yuan minimum, and nothing is recorded.
        assertEquals("邀请奖励满1元才可提现", refusal(() -> invitation.getInvitationWithdraw(p())));
        assertTrue(u.withdrawals.isEmpty());
        u.inviteBalance = 2;
        await("onSuccess", () -> invitation.getInvitationWithdraw(p()));
        // The whole balance of 2 is withdrawn: it drops to 0, and one withdrawal of 2 is recorded.
        assertEquals(0, u.inviteBalance, 0);
        assertEquals(2, u.withdrawals.get(0).money, 0);
    }

    @Test
    public void homeIndexShowsTheUploadedStepsAndAForgottenUserIsRefused() {
        HomePresentImpl home = new HomePresentImpl(r, app);
        // The upload answers at onSuccess4 and sets today's steps on the record, which index then
        // returns.
        await("onSuccess4", () -> home.getStepsUpdate(p("steps", 4200)));
        assertEquals(4200, u.steps(today));
        HomeBean bean = (HomeBean) await("newDatas", () -> home.index(p()));
        assertEquals(4200, (int) bean.getSteps());
        assertEquals(100, bean.getCoin());
        // A reset with the same clock keeps the time but forgets the user, so the saved id no
        // longer matches anyone.
        backend.reset(backend.clock);
        assertEquals("用户不存在，请重新登录", refusal(() -> home.index(p())));
    }

    @Test
    public void aFriendIsWokenUpOnceADay() {
        // A login from a second device creates a second user, who is then added to u's friend
        // list.
        State.User friend = backend.login("lib-friend");
        u.friends.add(friend.userId);
        FriendPresent friends = new FriendPresent(r);
        await("onSuccess", () -> friends.getInviteWakeup(p("friendId", friend.userId)));
        assertTrue(u.wokenToday.contains(friend.userId));
        // A friend can be woken once a day; a second try the same day is refused.
        assertEquals("今天已经提醒过该好友了", refusal(() -> friends.getInviteWakeup(p("friendId", friend.userId))));
        // An id that is not among u's friends is refused.
        assertEquals("好友不存在", refusal(() -> friends.getInviteWakeup(p("friendId", "1"))));
    }

    @Test
    public void httpDataCallsWithoutPresenterAnswerTheirObserver() {
        // Here r is passed as the rx Observer: results reach onNext, and errors reach onError,
        // which Rec also files under "fail".
        HttpData http = HttpData.getInstance();
        // getTestBean gets a map with no userId, built directly by ParamUtil instead of through
        // p().
        assertTrue(await("onNext", () -> http.getTestBean(ParamUtil.getParam(new HashMap<>()), r)) instanceof TestBean);
        assertTrue(await("onNext", () -> http.getTask(p(), r)) instanceof TaskBean);
        assertTrue(await("onNext", () -> http.getInvite(p(), r)) instanceof PrenticeBean);
        assertTrue(await("onNext", () -> http.getCardHome(p(), r)) instanceof HomeCardBean);
        assertEquals("今日目标还未全部完成", refusal(() -> http.getTargetPerfect(p(), r)));
        await("onNext", () -> http.getBingWx(p("code", "wx1"), r));
        // Binding with the code "wx1" stores "wx_wx1"; a second bind is refused while one is
        // present.
        assertEquals("wx_wx1", u.wxOpenId);
        assertEquals("已绑定微信", refusal(() -> http.getBingWx(p("code", "wx2"), r)));
        await("onNext", () -> http.getUpLoadText(p("content", "今天走了一万步"), r));
        assertEquals(Collections.singletonList("今天走了一万步"), u.texts);
        Map<String, RequestBody> parts = new HashMap<>();
        // The parts map holds a text part with the user id and an image part.
        parts.put("userId", RequestBody.create(MediaType.parse("text/plain"), u.userId));
        // The key is written so that, once quoted as the part name, it also carries the filename
        // head.png. The body is the first four bytes of the PNG signature.
        parts.put("file\"; filename=\"head.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        await("onNext", () -> http.PhotoUpload(parts, r));
        // The upload marks the avatar as uploaded and sets a path under "upload/".
        assertTrue(u.avatarUploaded);
        assertTrue(u.avatar.startsWith("upload/"));
    }

    /** The request map as a screen builds it: the saved user id, then the given keys and values. */
    private String p(Object... kv) {
        // kv alternates keys and values. An odd count throws ArrayIndexOutOfBoundsException at the
        // last key, and a userId key given here replaces the saved one.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUerID(app));
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return ParamUtil.getParam(map);
    }

    /** Sends the request and waits for its answer, which must come to the named callback. */
    private Object await(String callback, Runnable request) {
        // Clearing first means only an answer to this request can end the wait.
        r.got.clear();
        request.run();
        // Any callback ends the wait, so a wrong callback is reported below with everything that
        // arrived, rather than waited out.
        waitUntil(() -> !r.got.isEmpty());
        if (!r.got.containsKey(callback)) {
            throw new AssertionError("expected " + callback + ", got " + r.got);
        }
        // The recorded argument: a bean, or the Throwable for "fail".
        return r.got.get(callback);
    }

    /** The message of the refusal that answers the request. */
    private String refusal(Runnable request) {
        // Any answer filed under "fail" counts as a refusal, whether it came from a presenter's
        // showLoadFailMsg or an Observer's onError. An answer at any other callback fails the test
        // through await.
        return ((Throwable) await("fail", request)).getMessage();
    }

    /** A view (or Observer) of any of these families: records the callback that answered, by name. */
    private static class Rec implements BaseView, SplashView, Observer, WithDrawView, HomeView, InvitationView,
            BingPhoneView, StepsNumberView, SportsView, MoreTaskView, TaskView, WaterClockView, CardView, FriendView {
        /**
         * Maps each callback name to its argument; await clears it before each request.
         */
        final Map<String, Object> got = new HashMap<>();

        /**
         * Progress and completion callbacks are not answers and record nothing, so they never end
         * a wait. onCompleted follows onNext without overwriting it.
         */
        public void showProgress() { }
        public void hideProgress() { }
        public void showLoadFailMsg(Throwable e) { got.put("fail", e); }
        public void onError(Throwable e) { got.put("fail", e); }
        public void onCompleted() { }
        public void onNext(Object o) { got.put("onNext", o); }
        public void newDatas(Object o) { got.put("newDatas", o); }
        public void newDatas(WithdrawBean b) { got.put("newDatas", b); }
        public void newDatas(HomeBean b) { got.put("newDatas", b); }
        public void newDatas(InviteBean b) { got.put("newDatas", b); }
        public void newDatas(BaseBean b) { got.put("newDatas", b); }
        public void newDatas(StepsNumberBean b) { got.put("newDatas", b); }
        public void newDatas(SportsBean b) { got.put("newDatas", b); }
        public void newDatas(MoreTaskBean b) { got.put("newDatas", b); }
        public void newDatas(ServiceBean b) { got.put("newDatas", b); }
        public void newDatas(CardDetailBean b) { got.put("newDatas", b); }
        public void newDatas(CardBean b) { got.put("newDatas", b); }
        public void newDatas(FriendBean b) { got.put("newDatas", b); }
        public void onSuccess(GoldBean b) { got.put("onSuccess", b); }
        public void onSuccess(BaseBean b) { got.put("onSuccess", b); }
        public void onSuccess1(GoldBean b) { got.put("onSuccess1", b); }
        public void onSuccess1(BaseBean b) { got.put("onSuccess1", b); }
        public void onSuccess2(GoldBean b) { got.put("onSuccess2", b); }
        public void onSuccess2(StepsAwardBean b) { got.put("onSuccess2", b); }
        public void onSuccess3(GoldBean b) { got.put("onSuccess3", b); }
        public void onSuccess4(BaseBean b) { got.put("onSuccess4", b); }
    }
}
