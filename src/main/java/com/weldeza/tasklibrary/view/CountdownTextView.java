package com.weldeza.tasklibrary.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.weldeza.tasklibrary.event.FramEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * A TextView that counts down a number of seconds and shows the prefix and the remaining time as
 * HH:MM:SS, once a second.
 * init is the farm plot timer: it shows prefix + time and, when it reaches zero, posts a
 * FramEvent so that the farm list is loaded again. Differinit is the check-in timer: it shows
 * prefix, a space and the time, and stays at 00:00:00 when it reaches zero.
 * Starting either one cancels any earlier countdown of this view; stop() cancels it, and so does
 * detaching the view from its window.
 */
public class CountdownTextView extends AppCompatTextView {

    private static final long SECOND = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mPrefix = "";
    private long mSeconds;
    private boolean mFarm;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Farm countdown of time seconds.
     */
    public void init(String prefix, long time) {
        start(prefix, time, true);
    }

    /**
     * Check-in countdown of time seconds.
     */
    public void Differinit(String prefix, long time) {
        start(prefix, time, false);
    }

    /**
     * Cancels a running countdown. The text stays as it is.
     */
    public void stop() {
        mHandler.removeCallbacks(mTick);
    }

    private void start(String prefix, long time, boolean farm) {
        stop();
        mPrefix = prefix == null ? "" : prefix;
        mSeconds = Math.max(0, time);
        mFarm = farm;
        show();
        // A countdown that starts at zero shows 00:00:00 and posts nothing, so a list that still
        // reports zero is not loaded again and again.
        if (mSeconds > 0) {
            mHandler.postDelayed(mTick, SECOND);
        }
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSeconds--;
            show();
            if (mSeconds > 0) {
                mHandler.postDelayed(this, SECOND);
            } else {
                finish();
            }
        }
    };

    private void finish() {
        if (mFarm) {
            EventBus.getDefault().post(new FramEvent());
        }
    }

    private void show() {
        long hours = mSeconds / 3600;
        long minutes = mSeconds % 3600 / 60;
        long seconds = mSeconds % 60;
        String time = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        if (mFarm || mPrefix.length() == 0) {
            setText(mPrefix + time);
        } else {
            setText(mPrefix + " " + time);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
