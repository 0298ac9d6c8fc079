package com.weldeza.tasklibrary.giftrain;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The red-packet rain inside a host ViewGroup. The packets are views built in code on a layer
 * added to the host: one packet per BoxInfo falls from the top to the bottom, one every
 * DROP_INTERVAL ms. A tap opens a packet, shows its coins and reports them through
 * GiftRainListener.openGift; each packet holds MIN_AMOUNT to MAX_AMOUNT coins at random. When
 * every packet has been opened or has fallen out, endRain is called once. All listener calls
 * come on the main thread. endGiftRain stops everything at any time and calls nothing more.
 */
public class RedPacketViewHelper {

    private static final long ROCKET_TIME = 500;
    private static final long DROP_INTERVAL = 300;
    private static final long FALL_TIME = 3000;
    private static final long OPENED_SHOW_TIME = 300;
    private static final int PACKET_WIDTH_DP = 56;
    private static final int PACKET_HEIGHT_DP = 72;
    private static final int MIN_AMOUNT = 1;
    private static final int MAX_AMOUNT = 10;

    private final Activity mActivity;
    private final ViewGroup mContainer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Animator> mAnimators = new ArrayList<>();
    private final Random mRandom = new Random();
    private FrameLayout mRainLayer;
    private GiftRainListener mListener;
    private boolean mRaining;
    private int mPacketsLeft;

    public interface GiftRainListener {
        /**
         * The launch phase begins.
         */
        void startLaunch();

        /**
         * The packets begin to fall.
         */
        void startRain();

        /**
         * A packet was tapped open.
         */
        void openGift(BoxPrizeBean boxPrizeBean);

        /**
         * Every packet has been opened or has fallen out.
         */
        void endRain();
    }

    public RedPacketViewHelper(Activity activity, ViewGroup container) {
        this.mActivity = activity;
        this.mContainer = container;
    }

    /**
     * Starts a rain of one packet per entry of boxInfos, after startDelay ms. Any earlier rain is
     * ended first.
     */
    public void launchGiftRainRocket(int startDelay, final List<BoxInfo> boxInfos, final GiftRainListener listener) {
        endGiftRain();
        mListener = listener;
        mRaining = true;
        mPacketsLeft = boxInfos.size();
        mRainLayer = new FrameLayout(mActivity);
        mContainer.addView(mRainLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mListener.startLaunch();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mListener.startRain();
                        if (boxInfos.isEmpty()) {
                            finishRain();
                            return;
                        }
                        for (int i = 0; i < boxInfos.size(); i++) {
                            final BoxInfo info = boxInfos.get(i);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    drop(info);
                                }
                            }, i * DROP_INTERVAL);
                        }
                    }
                }, ROCKET_TIME);
            }
        }, Math.max(0, startDelay));
    }

    /**
     * Stops a running rain: pending drops and falls are cancelled and the packets are removed.
     * Does nothing when no rain is running, so it can be called any number of times.
     */
    public void endGiftRain() {
        mRaining = false;
        mHandler.removeCallbacksAndMessages(null);
        for (Animator animator : new ArrayList<>(mAnimators)) {
            animator.cancel();
        }
        mAnimators.clear();
        if (mRainLayer != null) {
            mRainLayer.removeAllViews();
            mContainer.removeView(mRainLayer);
            mRainLayer = null;
        }
        mListener = null;
    }

    private void drop(BoxInfo info) {
        final TextView packet = buildPacket(info);
        int packetWidth = dp2px(PACKET_WIDTH_DP);
        int packetHeight = dp2px(PACKET_HEIGHT_DP);
        int width = layerWidth();
        int height = layerHeight();
        packet.setTranslationX(mRandom.nextInt(Math.max(1, width - packetWidth)));
        packet.setTranslationY(-packetHeight);
        mRainLayer.addView(packet, new FrameLayout.LayoutParams(packetWidth, packetHeight));

        final ObjectAnimator fall = ObjectAnimator.ofFloat(packet, View.TRANSLATION_Y, -packetHeight, height);
        fall.setDuration(FALL_TIME);
        fall.setInterpolator(new LinearInterpolator());
        fall.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimators.remove(animation);
                if (!cancelled && mRaining) {
                    mRainLayer.removeView(packet);
                    packetDone();
                }
            }
        });
        packet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mRaining) {
                    return;
                }
                packet.setOnClickListener(null);
                packet.setClickable(false);
                fall.cancel();
                open(packet);
            }
        });
        mAnimators.add(fall);
        fall.start();
    }

    private void open(final TextView packet) {
        int amount = MIN_AMOUNT + mRandom.nextInt(MAX_AMOUNT - MIN_AMOUNT + 1);
        packet.setText("+" + amount);
        packet.setTextColor(Color.parseColor("#E53935"));
        packet.setBackground(packetBackground(Color.parseColor("#FFD54F")));
        mListener.openGift(new BoxPrizeBean(amount));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRainLayer != null) {
                    mRainLayer.removeView(packet);
                }
            }
        }, OPENED_SHOW_TIME);
        packetDone();
    }

    private void packetDone() {
        mPacketsLeft--;
        if (mPacketsLeft <= 0) {
            finishRain();
        }
    }

    private void finishRain() {
        if (!mRaining) {
            return;
        }
        mRaining = false;
        mListener.endRain();
    }

    private TextView buildPacket(BoxInfo info) {
        TextView packet = new TextView(mActivity);
        packet.setText("开");
        packet.setTextColor(Color.parseColor("#FFE082"));
        packet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        packet.setTypeface(Typeface.DEFAULT_BOLD);
        packet.setGravity(Gravity.CENTER);
        packet.setBackground(packetBackground(Color.parseColor("#E53935")));
        packet.setContentDescription("红包");
        packet.setTag(info);
        return packet;
    }

    private GradientDrawable packetBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp2px(8));
        drawable.setStroke(dp2px(2), Color.parseColor("#FFC107"));
        return drawable;
    }

    private int layerWidth() {
        if (mRainLayer.getWidth() > 0) {
            return mRainLayer.getWidth();
        }
        if (mContainer.getWidth() > 0) {
            return mContainer.getWidth();
        }
        return mActivity.getResources().getDisplayMetrics().widthPixels;
    }

    private int layerHeight() {
        if (mRainLayer.getHeight() > 0) {
            return mRainLayer.getHeight();
        }
        if (mContainer.getHeight() > 0) {
            return mContainer.getHeight();
        }
        return mActivity.getResources().getDisplayMetrics().heightPixels;
    }

    private int dp2px(float dp) {
        return Math.round(dp * mActivity.getResources().getDisplayMetrics().density);
    }
}
