package com.weldeza.tasklibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.xutli.cn.RxToast;

/**
 * Opens other apps by their URL schemes.
 */
public class CodeUtil {

    /**
     * Opens a QQ chat with the given QQ number. Without a number, or when QQ is not installed,
     * only a toast is shown.
     */
    public static void jumpToQQ(Context context, String qq) {
        if (TextUtils.isEmpty(qq)) {
            RxToast.info("暂无客服QQ");
            return;
        }
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            RxToast.info("请先安装QQ");
        }
    }
}
