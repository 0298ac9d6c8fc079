/*
 * Drives the Me tab of the launched main activity and checks what each action shows on screen and
 * changes in the backend state. Each test reads the logged-in user from that state, triggers a
 * pull, tap or typed code, then waits on the count of a named request or on a state change before
 * it calls settle and reads views. Backend fields such as todayCoin, friends, steps and the down
 * set are edited directly between steps, either to shape the next reply or to make a named request
 * fail.
 */
package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.every_movement.module.fragment.FriendFragment;
import com.weldeza.every_movement.module.home.MyDrawActivity;
import com.weldeza.every_movement.module.main.MeFragment;
import com.weldeza.every_movement.module.me.AddCodeActivity;
import com.weldeza.every_movement.module.me.CommonWebViewActivity;
import com.weldeza.every_movement.module.me.RelationActivity;
import com.weldeza.every_movement.module.me.SettingActivity;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import stand_in.backend.State;

public class MeJobsTest extends AppTestBase {

    @Test
    public void meShowsProfileCoinsAndBadge_pullReloads_copyTakesTheCode() throws Exception {
        MainActivity main = launch();
        View me = meTab(main);
        // u is the backend's record of the logged-in user. Its fields give the expected screen
        // values, and changing them shapes the next getMeIndex reply.
        State.User u = user();
        assertEquals(u.nickName, text(me, R.id.me_name_tv));
        assertEquals("ID：" + u.userId, text(me, R.id.me_id_tv));
        assertEquals(u.inviteCode, text(me, R.id.me_invitation_code_tv));
        assertEquals(String.valueOf(u.coin), text(me, R.id.my_gold));
        // With no service reply yet, the unread badge starts hidden.
        assertEquals(View.GONE, me.findViewById(R.id.red_count_tv).getVisibility());

        // a new day's coins and a reply of the service team: a pull shows them
        u.todayCoin = 7;
        backend.reply(u.userId, "已处理");
        // The getMeIndex count is taken before the pull, so the wait below ends only on the
        // refresh's own request and not on the one made at launch.
        int loads = count("getMeIndex");
        ((SmartRefreshLayout) me.findViewById(R.id.my_smart)).autoRefresh();
        waitUntil(() -> count("getMeIndex") > loads);
        // settle runs the pending main-thread work so the reply's values are on screen before they
        // are read.
        settle();
        assertEquals("7", text(me, R.id.todayCoin));
        assertEquals("今日金币", text(me, R.id.Score_points_today));
        assertEquals(String.valueOf(u.receiveCoin), text(me, R.id.receiveCoin));
        // Guards the check above: if receiveCoin were also 7, it could not be told apart from
        // todayCoin.
        assertTrue(u.receiveCoin != 7);
        assertEquals(View.VISIBLE, me.findViewById(R.id.red_count_tv).getVisibility());
        // The one reply added above shows as a badge count of 1.
        assertEquals("1", text(me, R.id.red_count_tv));

        click(me.findViewById(R.id.code_copy));
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The tap puts the invite code into the clipboard as the first clip item.
        assertEquals(u.inviteCode, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void enteringTheInvitersCodeLinksThemAndHidesTheEntry() throws Exception {
        // A second user logged in from another device supplies an existing code that is not the
        // current user's own.
        State.User inviter = backend.login("other-device");
        int inviterCoins = inviter.coin;
        MainActivity main = launch();
        View me = meTab(main);
        View entry = me.findViewById(R.id.me_add_code);
        assertEquals(View.VISIBLE, entry.getVisibility());
        AddCodeActivity add = openAddCode(main, entry);
        // The count is taken after the screen opens, so the wait below needs a fresh getMeIndex
        // after the submit; the entry's visibility is checked only after that reload.
        int loads = count("getMeIndex");

        enter(add, inviter.inviteCode);
        // Success closes AddCodeActivity, while the refusals in the next test leave it open.
        waitUntil(add::isFinishing);
        waitUntil(() -> count("getMeIndex") > loads);
        settle();
        assertEquals(inviter.inviteCode, user().fromInviteCode);
        // Exactly one friend, the current user, is linked to the inviter, and the inviter's coins
        // rise by 100.
        assertEquals(Collections.singletonList(user().userId), inviter.friends);
        assertEquals(inviterCoins + 100, inviter.coin);
        assertEquals(View.GONE, entry.getVisibility());
    }

    @Test
    public void emptyUnknownAndOwnCodesAreRefused() throws Exception {
        backend.login("other-device");
        MainActivity main = launch();
        View me = meTab(main);
        AddCodeActivity add = openAddCode(main, me.findViewById(R.id.me_add_code));
        int calls = count("getAddCode");
        // Blank input made only of spaces is refused before any request: there is a toast and the
        // getAddCode count does not change.
        enter(add, "  ");
        assertEquals("请输入邀请码", toast());
        assertEquals(calls, count("getAddCode"));

        // The unknown code and the user's own code do reach the backend and are refused with its
        // message, so the tests wait for the toast after the reply.
        enter(add, "ZZZZZZ");
        waitUntil(() -> "邀请码不存在".equals(toast()));
        enter(add, user().inviteCode);
        waitUntil(() -> "不能填写自己的邀请码".equals(toast()));
        // After all three refusals the screen stays open, no inviter code is stored and the entry
        // is still shown.
        assertFalse(add.isFinishing());
        assertEquals("", user().fromInviteCode);
        assertEquals(View.VISIBLE, me.findViewById(R.id.me_add_code).getVisibility());
    }

    @Test
    public void contactUsShowsTheQqAndBusinessContacts() throws Exception {
        MainActivity main = launch();
        View me = meTab(main);
        // Both the service row and the title's right icon must open the same contacts screen.
        for (int id : new int[]{R.id.my_service_layout, R.id.title_iv_right}) {
            Thread.sleep(600);
            click(me.findViewById(id));
            RelationActivity rel = follow(main, RelationActivity.class);
            View root = rel.getWindow().getDecorView();
            assertEquals("联系客服： QQ 800012345", text(root, R.id.one_tv));
            assertEquals("商务合作 ：bd@example.com", text(root, R.id.business_tv));
            // On this screen the view with id clear_cache_tv starts the QQ chat intent, which is
            // checked by its data URI.
            click(root.findViewById(R.id.clear_cache_tv));
            Intent qq = shadowOf(rel).getNextStartedActivity();
            assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800012345", qq.getDataString());
        }
    }

    @Test
    public void settingsShowAndClearTheCache_andOpenThePrivacyPolicy() throws Exception {
        // 4096 bytes in a subdirectory of the cache make the shown cache size end in KB.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk/a.bin");
        junk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        MainActivity main = launch();
        View me = meTab(main);
        Thread.sleep(600);
        click(me.findViewById(R.id.my_setting_layout));
        SettingActivity set = follow(main, SettingActivity.class);
        View root = set.getWindow().getDecorView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.cache_number_tv).getVisibility());
        assertTrue(text(root, R.id.cache_number_tv).endsWith("KB"));

        click(root.findViewById(R.id.clear_cache_tv));
        // Clearing deletes the subdirectory, and the shown size drops to 0.0Byte.
        waitUntil(() -> "0.0Byte".equals(text(root, R.id.cache_number_tv)));
        assertEquals("清理完成", toast());
        assertFalse(junk.getParentFile().exists());

        click(root.findViewById(R.id.private_agree_tv));
        // The policy opens from the settings screen, so follow reads the intent started by set and
        // not by main.
        CommonWebViewActivity web = follow(set, CommonWebViewActivity.class);
        assertEquals("隐私政策", text(web, R.id.title_tv_title));
        WebView wv = web.findViewById(R.id.common_web_view);
        assertEquals("file:///android_asset/agree_private2.html", shadowOf(wv).getLastLoadedUrl());
    }

    @Test
    public void friendListPagesThroughTheInvitedFriends() throws Exception {
        MainActivity main = launch();
        View me = meTab(main);
        String code = user().inviteCode;
        // Twelve new users each send getAddCode with the current user's code without going through
        // the UI. The replies are ignored, and the wait on friends.size() confirms all twelve were
        // linked.
        for (int i = 0; i < 12; i++) {
            State.User f = backend.login("friend-" + i);
            Map<String, Object> map = new HashMap<>();
            map.put("userId", f.userId);
            map.put("inviteCode", code);
            HttpData.getInstance().getAddCode(ParamUtil.getParam(map), new Observer<BaseBean>() {
                public void onCompleted() { }
                public void onError(Throwable e) { }
                public void onNext(BaseBean b) { }
            });
        }
        waitUntil(() -> user().friends.size() == 12);
        // the first friend in the list has walked today
        backend.user(user().friends.get(0)).steps.put(LocalDate.now(backend.clock), 500);

        click(me.findViewById(R.id.my_invite_friends_layout));
        MyDrawActivity draw = follow(main, MyDrawActivity.class);
        // Opening the list makes one getMyFriend request for each of the two pages.
        waitUntil(() -> count("getMyFriend") == 2);
        settle();
        List<Fragment> pages = draw.getSupportFragmentManager().getFragments();
        View all = pages.get(0).getView();
        View resting = pages.get(1).getView();
        // The first fragment is the all-friends page and the second is the resting page; each
        // holds a first page of 10.
        assertTrue(pages.get(0) instanceof FriendFragment);
        assertEquals(10, items(all));
        assertEquals(10, items(resting));
        RecyclerView list = all.findViewById(R.id.friend_recycler);
        // The friend with 500 steps today comes first and is shown as working, while the next one,
        // with no steps, is resting.
        assertEquals("用户" + user().friends.get(0), text(list.getChildAt(0), R.id.item_name));
        assertEquals("工作中", text(list.getChildAt(0), R.id.item_state));
        assertEquals("休息中", text(list.getChildAt(1), R.id.item_state));

        SmartRefreshLayout smart = all.findViewById(R.id.my_smart);
        // a failed page is asked for again by the next load-more
        backend.down.add("getMyFriend");
        smart.autoLoadMore();
        // A count of 3 together with state None shows that the failed request has ended the
        // load-more.
        waitUntil(() -> count("getMyFriend") == 3 && smart.getState() == RefreshState.None);
        backend.down.clear();
        // With the backend up again, the retry is request 4 and brings the remaining 2 friends: 10
        // + 2 = 12.
        smart.autoLoadMore();
        waitUntil(() -> count("getMyFriend") == 4);
        settle();
        assertEquals(12, items(all));
        smart.autoLoadMore();
        settle();
        // All 12 are already shown, so the further load-more sends no request and the count stays
        // at 4.
        assertEquals(4, count("getMyFriend"));
        ((SmartRefreshLayout) resting.findViewById(R.id.my_smart)).autoLoadMore();
        waitUntil(() -> count("getMyFriend") == 5);
        settle();
        assertEquals(11, items(resting));
    }

    @Test
    public void aFailedProfileLoadEndsThePullAndTheContactsWaitForIt() throws Exception {
        // getMeIndex fails from the start, so neither the launch load nor the pull succeeds.
        backend.down.add("getMeIndex");
        MainActivity main = launch();
        View me = meTab(main);
        SmartRefreshLayout smart = me.findViewById(R.id.my_smart);
        smart.autoRefresh();
        // More than one request shows the pull asked again, and state None shows the failure ended
        // the pull instead of leaving it running.
        waitUntil(() -> count("getMeIndex") > 1 && smart.getState() == RefreshState.None);
        Thread.sleep(600);
        click(me.findViewById(R.id.my_service_layout));
        // With no profile loaded, tapping the service row starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Opens AddCodeActivity through the given entry view and returns the instance started from
     * main.
     */
    private AddCodeActivity openAddCode(MainActivity main, View entry) throws Exception {
        Thread.sleep(600);
        click(entry);
        return follow(main, AddCodeActivity.class);
    }

    /**
     * Types the code, taps submit and settles. Callers wait on toasts or counts for replies that
     * arrive later.
     */
    private void enter(AddCodeActivity add, String code) {
        ((EditText) add.findViewById(R.id.add_code_et)).setText(code);
        click(add.findViewById(R.id.add_code_submit));
        settle();
    }

    /**
     * Counts adapter items rather than laid-out rows, so items off screen are included.
     */
    private static int items(View page) {
        RecyclerView r = page.findViewById(R.id.friend_recycler);
        return r.getAdapter().getItemCount();
    }

}
