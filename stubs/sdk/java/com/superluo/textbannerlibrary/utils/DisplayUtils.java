package com.superluo.textbannerlibrary.utils;

import android.content.Context;

/**
 * Stand-in for the dp/px helper of the TextBannerView library.
 */
public class DisplayUtils {

    /**
     * dp to px, rounded: 76dp at density 2 gives 152.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
