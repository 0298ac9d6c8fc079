/*
 * start draws the 3, calls onStart and posts mTick. mTick lowers the shared mCount once a second,
 * redraws 2 and then 1, and at zero leaves the 1 on screen and calls onFinish. The listener is
 * read at each call, so it can be set or replaced between ticks.
 */
package com.weldeza.tasklibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * The "3, 2, 1" countdown before the red-packet rain, drawn into an ImageView. The digits are
 * drawn in code, one per second. Both listener calls come on the main thread: onStart when the
 * "3" appears, onFinish one second after the "1".
 */
public class RecordCountTimer {

    private static final int COUNT_FROM = 3;
    private static final long STEP = 1000;
    private static final int SIZE_DP = 100;

    private final ImageView mImageView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnCountTimerListener mListener;
    private int mCount;

    public interface OnCountTimerListener {
        void onStart();

        void onFinish();
    }

    public RecordCountTimer(ImageView imageView) {
        this.mImageView = imageView;
    }

    public void setOnCountTimerListener(OnCountTimerListener listener) {
        this.mListener = listener;
    }

    /**
     * Starts the countdown again from 3.
     */
    public void start() {
        // Drops a pending tick, so that a restart does not leave two chains of ticks both lowering
        // mCount.
        mHandler.removeCallbacksAndMessages(null);
        mCount = COUNT_FROM;
        mImageView.setImageBitmap(drawNumber(mCount));
        if (mListener != null) {
            mListener.onStart();
        }
        mHandler.postDelayed(mTick, STEP);
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mCount--;
            // Counting from 3, the ticks give 2, then 1, then 0. At 0 nothing is redrawn or
            // posted, so the chain ends there.
            if (mCount > 0) {
                mImageView.setImageBitmap(drawNumber(mCount));
                mHandler.postDelayed(this, STEP);
            } else if (mListener != null) {
                mListener.onFinish();
            }
        }
    };

    /**
     * A gold disc with the number in red on it.
     */
    private Bitmap drawNumber(int number) {
        float density = mImageView.getResources().getDisplayMetrics().density;
        // The side in pixels, kept at least 1 so that createBitmap never gets zero; 100 dp at
        // density 3 gives 300 px.
        int size = Math.max(1, Math.round(SIZE_DP * density));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#FFD54F"));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.parseColor("#E53935"));
        paint.setTextSize(size * 0.6f);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative and descent positive, so this baseline puts the vertical middle of
        // the glyphs at the centre of the disc.
        float baseline = size / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(String.valueOf(number), size / 2f, baseline, paint);
        return bitmap;
    }
}
