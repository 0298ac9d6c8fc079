/*
 * Follows the Home tab's invite button to InviteFriendsActivity and checks, in one pass, the code
 * shown, the QR code drawn into the saved share poster, copying the code, and the QQ and WeChat
 * share buttons. The poster file is deleted first, so any file read afterwards can only be one the
 * invite screen wrote. NATIVE graphics mode gives bitmaps real pixels for the QR decoder to read.
 */
package com.weldeza.every_movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.weldeza.every_movement.module.MainActivity;
import com.weldeza.every_movement.module.home.InviteFriendsActivity;
import com.weldeza.tasklibrary.base.MyApplication;
import com.weldeza.tasklibrary.constant.Constant;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** J10: invite friends: the code, the QR of the share URL, copy, QQ and WeChat share. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InviteJobTest extends AppTestBase {

    @Test
    public void inviteCodeQrCopyAndShares() throws Exception {
        MainActivity main = launch();
        settle();
        File poster = new File(Constant.SHARE_PATH + "share.png");
        poster.delete();
        click(main.findViewById(R.id.home_invite_friends_iv));
        InviteFriendsActivity invite = follow(main, InviteFriendsActivity.class);
        assertEquals("邀请好友", text(invite, R.id.title_tv_title));
        assertEquals(user().inviteCode, text(invite, R.id.code_tv));

        // the share poster carries the QR of the user's share URL
        Bitmap b = BitmapFactory.decodeFile(poster.getPath());
        // getPixels fills one ARGB int per pixel, row by row, which is the layout
        // RGBLuminanceSource takes. decode throws NotFoundException when it finds no QR code,
        // which fails the test.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        // The decoded text must equal the share URL the app received at login and must end with
        // this user's invite code.
        assertEquals(MyApplication.userBean.getShareUrl(), url);
        assertTrue(url.endsWith("share?code=" + user().inviteCode));

        click(invite.findViewById(R.id.copy));
        ClipboardManager cm = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the bare invite code on the clipboard, not the URL.
        assertEquals(user().inviteCode, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());

        // A real-time pause between taps on guarded views, as in HomeJobsTest.tap.
        Thread.sleep(600);
        click(invite.findViewById(R.id.share_qq_layout));
        settle();
        assertEquals("分享成功", toast());

        // no WeChat on this device: the SDK refuses the request and the app shows nothing more
        int toasts = ShadowToast.shownToastCount();
        Thread.sleep(600);
        click(invite.findViewById(R.id.wx_share_pyq_layout));
        settle();
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.contains("sendReq failed for wechat app signature check failed")));
        assertEquals(toasts, ShadowToast.shownToastCount());
        // No activity is started in WeChat's place either.
        assertNull(shadowOf(invite).getNextStartedActivity());
    }
}
