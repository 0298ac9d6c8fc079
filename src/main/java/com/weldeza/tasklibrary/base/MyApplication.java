/*
 * Application subclass that records itself as a static singleton in onCreate, initializes RxApi,
 * and holds app-wide settings in instance and static fields.
 */
package com.weldeza.tasklibrary.base;

import android.app.Application;

import com.weldeza.tasklibrary.bean.ActivateBean;
import com.xutli.cn.RxApi;

public class MyApplication extends Application {
    /**
     * Null until onCreate runs, so getInstance returns null if it is called earlier.
     */
    private static MyApplication mInstance = null;
    /**
     * Both flags stay -1 until their setters run.
     */
    private int mIsMainPageShareQun = -1;//主页显示分享群
    private int WeChatAccount = -1;//show add WeChat
    public static String WX_BINGD_ID;
    public static String APP__BINGD_SERECET;
    public static boolean IsSkip = false;
    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        RxApi.init(this);
    }

    public int getmIsMainPageShareQun() {
        return mIsMainPageShareQun;
    }

    public static MyApplication getInstance() {
        return mInstance;
    }

    public void setmIsMainPageShareQun(int mIsMainPageShareQun) {
        this.mIsMainPageShareQun = mIsMainPageShareQun;
    }

    /**
     * True only while appCount is above zero.
     */
    public boolean isForeground() {
        return appCount > 0;
    }

    public int getWeChatAccount() {
        return WeChatAccount;
    }

    public void setWeChatAccount(int weChatAccount) {
        WeChatAccount = weChatAccount;
    }

    private int appCount = 0;

    public static ActivateBean userBean;


}
