/*
 * Runs process-wide startup once the base class has set up: installs multidex, starts two ad SDKs
 * and RxApi, and derives the chat channel id from the build flavor.
 */
package com.weldeza.every_movement;

import androidx.multidex.MultiDex;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.weldeza.every_movement.constant.TTAdManagerHolder;
import com.weldeza.tasklibrary.base.MyApplication;
import com.weldeza.tasklibrary.constant.ChatApi;
import com.xutli.cn.RxApi;

public class Application extends MyApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        TTAdManagerHolder.init(this);
        GDTADManager.getInstance().initWith(this, "YOUR_GDT_APP_ID");
        GlobalSetting.setChannel(1);
        GlobalSetting.setEnableMediationTool(true);
        // Removes each "A", so flavor A7013 yields channel id 7013.
        ChatApi.channelid = BuildConfig.FLAVOR.replaceAll("A", "");
        RxApi.init(this);
    }

}
