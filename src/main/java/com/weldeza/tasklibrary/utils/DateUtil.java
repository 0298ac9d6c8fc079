package com.weldeza.tasklibrary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers for times.
 */
public class DateUtil {

    /**
     * v1 / v2 rounded half up to scale decimal places. The result keeps exactly scale digits
     * after the point, so 150 / 60 with scale 2 prints "2.50".
     */
    public static BigDecimal div(double v1, double v2, int scale) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, scale, RoundingMode.HALF_UP);
    }
}
