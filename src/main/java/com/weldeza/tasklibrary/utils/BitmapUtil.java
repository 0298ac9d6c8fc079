package com.weldeza.tasklibrary.utils;

import android.graphics.Bitmap;

/**
 * Bitmap helpers for sharing.
 */
public class BitmapUtil {

    /**
     * Longest side of a share thumbnail. WeChat rejects thumbnails over 32 KB, and a picture this
     * small stays well below that once the SDK compresses it.
     */
    private static final int THUMB_SIZE = 120;

    /**
     * Scales the bitmap down so that its longest side is at most THUMB_SIZE, keeping its shape.
     * A bitmap that is already small enough, or null, is returned as it is.
     */
    public static Bitmap getImageThumbnail(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longest = Math.max(width, height);
        if (longest <= THUMB_SIZE) {
            return bitmap;
        }
        float scale = (float) THUMB_SIZE / longest;
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
