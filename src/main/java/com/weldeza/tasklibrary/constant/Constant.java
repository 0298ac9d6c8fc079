package com.weldeza.tasklibrary.constant;

import com.weldeza.tasklibrary.base.MyApplication;

import java.io.File;

/**
 * SHARE_PATH is the folder, ending with a separator, where the share images are written. It lies in
 * the app's external cache folder, so writing there needs no storage permission.
 */
public class Constant {
    public static final String SHARE_PATH = MyApplication.getInstance().getExternalCacheDir()
            + File.separator + "share" + File.separator;
}
