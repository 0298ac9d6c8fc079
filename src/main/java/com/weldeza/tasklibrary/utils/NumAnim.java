package com.weldeza.tasklibrary.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts a number up in a TextView.
 */
public class NumAnim {

    /**
     * Animates the text of tv from 0 up to value over duration ms, showing digits decimal places
     * (0 shows whole numbers such as "12"). The last frame shows value itself.
     */
    public static void startAnim(final TextView tv, final double value, long duration, final int digits) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                double current = fraction >= 1f ? value : value * fraction;
                tv.setText(format(current, digits));
            }
        });
        animator.start();
    }

    private static String format(double number, int digits) {
        return String.format(Locale.US, "%." + Math.max(0, digits) + "f", number);
    }
}
