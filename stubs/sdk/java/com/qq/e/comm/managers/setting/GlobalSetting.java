package com.qq.e.comm.managers.setting;

/**
 * Stand-in for the global settings of the GDT (优量汇) ad SDK. The values are only kept.
 */
public class GlobalSetting {
    private static int channel;
    private static boolean enableMediationTool;

    public static void setChannel(int channel) {
        GlobalSetting.channel = channel;
    }

    public static void setEnableMediationTool(boolean enable) {
        GlobalSetting.enableMediationTool = enable;
    }
}
