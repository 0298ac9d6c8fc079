package com.weldeza.tasklibrary.utils;

import android.content.Context;

import com.weldeza.tasklibrary.base.MyApplication;

import java.io.File;

/**
 * Files of the app.
 */
public class FileUtil {

    /**
     * The directory for the HTTP data cache: the app's cache directory, or a folder in the system
     * temp directory while no application is running yet. The directory exists when this returns.
     * It takes no Context, because it runs in the static initialiser of HttpData.
     */
    public static File getcacheDirectory() {
        Context context = MyApplication.getInstance();
        File dir = null;
        if (context != null) {
            dir = context.getCacheDir();
        }
        if (dir == null) {
            dir = new File(System.getProperty("java.io.tmpdir"), "tasklibrary-cache");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
