/*
 * Checks the launcher's login against the backend. A successful getSplash stores the user id,
 * fills MyApplication.userBean and opens MainActivity, whose three tab buttons switch the pager. A
 * tapped splash ad must not reopen MainActivity. A refused or failed login leaves SplashActivity
 * open with the FAILED toast. refusedLogin waits for a cumulative toast count, so its calls come
 * in order with growing counts.
 */
package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.every_movement.module.SplashActivity;
import com.weldeza.every_movement.qqunion.QQSplash;
import com.weldeza.tasklibrary.base.MyApplication;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.view.ViewPagerSlide;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** J0: the launcher logs in, keeps the user and opens MainActivity with its three tabs. */
public class StartJobTest extends AppTestBase {
    private static final String FAILED = "登录失败，请检查网络后重试";

    @Test
    public void launcherLogsInAndOpensTheThreeTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // getSplash must be the first request the launcher sends.
        assertEquals("getSplash", backend.calls.get(0));
        String id = SharedPreferenceHelper.getUerID(splash);
        assertEquals(user().userId, id);
        assertEquals(id, MyApplication.userBean.getUserId());
        assertEquals(100, user().coin);

        settle();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("今日步数", "首页", "成长", "我的")));
        assertFalse(shown.contains("服务"));
        ViewPagerSlide pager = main.findViewById(R.id.viewPagerSlide);
        int[] tabs = {R.id.ll_category, R.id.ll_mine, R.id.ll_home};
        // The tabs are clicked in an order that ends on home, so each click moves the pager to a
        // different page than the one before.
        int[] pages = {1, 2, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertEquals(pages[i], pager.getCurrentItem());
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void aTappedSplashAdLeavesTheJumpToItsDismissal() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        follow(splash, MainActivity.class);
        // the ad SDK reports a tap: its landing page opens, the main screen is not opened again
        QQSplash ad = ReflectionHelpers.getField(splash, "qqSplash");
        ad.onADClicked();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failedLoginStaysOnTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the backend refuses a blank device id
        app.getSharedPreferences("device_info", Context.MODE_PRIVATE).edit().putString("device_id", " ").commit();
        refusedLogin(1);
        // The refusal comes before any user record is created.
        assertTrue(backend.state.users.isEmpty());

        // the backend is down
        ((AutoCloseable) System.getProperties().remove("stand_in.backend.stop")).close();
        refusedLogin(2);
    }

    private void refusedLogin(int failures) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // shownToastCount counts every toast since the test began, so the second call waits for 2.
        waitUntil(() -> ShadowToast.shownToastCount() == failures);
        settle();
        assertEquals(FAILED, toast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The stored user id stays at "0" when no login succeeded.
        assertEquals("0", SharedPreferenceHelper.getUerID(splash));
    }
}
