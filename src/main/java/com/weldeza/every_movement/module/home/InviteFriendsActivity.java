/*
 * Runs an invite screen. initData turns the user's share URL into a QR bitmap, passes it to
 * ScreenShoot.creatShareBitmap, shows the invite code, and creates the QQ and WeChat clients.
 * Those clients exist only after initData, so the share methods depend on it having run first.
 * Every click goes through the single OnClick switch, which copies the code, closes the screen, or
 * shares one image file to QQ or to WeChat (a chat or Moments). QQ results come back through
 * onActivityResult and are reported by MyUIListener.
 */
package com.weldeza.every_movement.module.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.constant.Constant;
import com.weldeza.tasklibrary.utils.LogUtil;
import com.weldeza.tasklibrary.utils.ScreenShoot;
import com.weldeza.tasklibrary.utils.Utils;
import com.weldeza.tasklibrary.utils.ZXingUtils;
import com.xutli.cn.RxToast;

public class InviteFriendsActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    /**
     * Created with the activity and used once in initData to build the share image from the QR
     * code.
     */
    ScreenShoot screenShoot = new ScreenShoot();
    @BindView(R.id.code_tv)
    TextView mCodeNumber;

    private IWXAPI mWxApi;
    private Tencent mTencent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    Bitmap codeBitmap;
    String imageUrl;

    @Override
    protected void initData() {

        // Both sides use the same dp2px value, so the QR image is square. Application.userBean
        // must already be set when initData runs, because it supplies the URL and the invite code.
        codeBitmap = ZXingUtils.createQRImage(Application.userBean.getShareUrl(), dp2px(this, 76f), dp2px(this, 76f));
        screenShoot.creatShareBitmap(this, codeBitmap);
        mTitle.setText("邀请好友");
        mCodeNumber.setText(Application.userBean.getInviteCode());

        //初始化腾讯相关APP信息
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * One handler serves all six views; the id decides the action.
     */
    @OnClick({R.id.title_layout_back, R.id.wx_share_layout, R.id.wx_share_pyq_layout,R.id.share_qq_layout,R.id.wx_share_layout2,R.id.copy})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.copy:
                //获取剪贴板管理器：
                if (TextUtils.isEmpty(mCodeNumber.getText().toString())){
                    RxToast.normal("暂无复制数据");
                    break;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", mCodeNumber.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                RxToast.normal("复制成功");
                break;
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.share_qq_layout://QQ分享
                // Each share runs only when Utils.isFastClick() returns true; otherwise the click
                // does nothing.
                if (Utils.isFastClick()) {
                    shareToQQ();//QQ（好友）分享
                }
                break;
            case R.id.wx_share_layout://微信分享
                if (Utils.isFastClick()) {
                    shareWx(false);//微信（好友）分享
                }
                break;
            // This second layout does the same as wx_share_layout and shares to a WeChat chat, not
            // to Moments.
            case R.id.wx_share_layout2://微信分享
                if (Utils.isFastClick()) {
                    shareWx(false);//微信（好友）分享
                }
                break;
            case R.id.wx_share_pyq_layout://朋友圈分享
                if (Utils.isFastClick()) {
                    shareWx(true);//微信（朋友圈）分享
                }
                break;
        }

    }
    /**
     * QQ 分享方法
     */
    private void shareToQQ() {
        // The request sends a local image path, not a link, so the file must exist before the
        // share.
        Bundle bundle = new Bundle();
        // 纯图片分享
        bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        // The poster that ScreenShoot saved in initData; shareWx sends the same file.
        bundle.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, Constant.SHARE_PATH + "share.png");
        bundle.putInt(QQShare.SHARE_TO_QQ_EXT_INT, 6);
        mTencent.shareToQQ(this, bundle, new MyUIListener());
    }


    /**
     * 微信 分享方法
     * flag = false 分享给微信好友
     * flag = true 分享到朋友圈
     *
     * @param flag
     */
    private void shareWx(boolean flag) {

        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = Constant.SHARE_PATH + "share.png";
        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Uses the current time in milliseconds as the transaction id, so each request gets its
        // own value unless two are sent in the same millisecond.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Example: shareWx(true) picks WXSceneTimeline (Moments); shareWx(false) picks
        // WXSceneSession (a single chat).
        req.scene = (flag) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWxApi.sendReq(req);
    }


    /**
     * Success and cancel show a toast. An error only logs its code, so the user sees nothing.
     * DifferShareActivity's QQ shares report here too.
     */
    static class MyUIListener implements IUiListener {


        @Override
        public void onComplete(Object o) {
            //分享成功
            RxToast.normal("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            LogUtil.i(uiError.errorCode + "");
        }

        @Override
        public void onCancel() {
            RxToast.normal("分享取消");
            //分享取消
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first passed to the Tencent SDK, which may call MyUIListener; a new
        // listener is built each time because the listener keeps no state.
        Tencent.onActivityResultData(requestCode, resultCode, data, new MyUIListener());
        // QQ SDK 的请求码与分享结果码
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, new MyUIListener());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
