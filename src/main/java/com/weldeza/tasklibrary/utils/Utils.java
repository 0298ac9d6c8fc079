package com.weldeza.tasklibrary.utils;

/**
 * Click helpers.
 */
public class Utils {

    /**
     * Clicks closer together than this, across the whole app, count as one.
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * Returns true when the click may go ahead, i.e. when at least MIN_CLICK_DELAY_TIME ms of
     * wall-clock time have passed since the last click that went ahead. Despite the name, a too
     * fast repeat returns false.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
            lastClickTime = curClickTime;
        }
        return flag;
    }
}
