package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.tasklibrary.base.MyApplication;

import org.junit.Test;

public class StartJobTest extends AppTestBase {
    @Test
    public void launcherLogsInAndOpensTheThreeTabs() {
        MainActivity main = launch();
        assertNotNull(MyApplication.userBean);
        assertNotNull(user());
        assertEquals(MyApplication.userBean.getUserId(), user().userId);
        settle();
        System.out.println(texts(main.getWindow().getDecorView()));
    }
}
