package com.qq.e.comm.pi;

/**
 * Stand-in for the data bound to a GDT (优量汇) native ad view. Pattern type 2 is a video ad.
 */
public interface AdData {
    int getAdPatternType();
}
