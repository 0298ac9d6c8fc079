package com.qq.e.ads.nativ;

/**
 * Stand-in for the ad size of the GDT (优量汇) ad SDK, in dp or one of the two constants.
 */
public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
