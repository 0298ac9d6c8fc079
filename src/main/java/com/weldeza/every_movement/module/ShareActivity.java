/*
 * Shows a share sheet at the bottom of the screen. It builds a QR code from the ShareUrl extra, or
 * from the user's own share URL, and passes it to ScreenShoot to render a share image. Until a
 * FileNameEvent sets ImageUrl, a tap on a grid item only renders the image again. After that, a
 * tap sends either the image at SHARE_PATH/share.png or a web link to a WeChat chat, WeChat
 * Moments or QQ. After a WeChat send the "type" extra chooses a flag stored on Application. After
 * a QQ share it chooses which server call MyUIListener makes.
 */
package com.weldeza.every_movement.module;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.superluo.textbannerlibrary.utils.DisplayUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.every_movement.adapter.ShareRecyclerAdapter;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.bean.BaseBean;
import com.weldeza.tasklibrary.bean.ShareLayoutBean;
import com.weldeza.tasklibrary.constant.Constant;
import com.weldeza.tasklibrary.constant.ParamUtil;
import com.weldeza.tasklibrary.constant.SharedPreferenceHelper;
import com.weldeza.tasklibrary.event.FileNameEvent;
import com.weldeza.tasklibrary.netdata.httpdata.HttpData;
import com.weldeza.tasklibrary.utils.BitmapUtil;
import com.weldeza.tasklibrary.utils.LogUtil;
import com.weldeza.tasklibrary.utils.ScreenShoot;
import com.weldeza.tasklibrary.utils.ZXingUtils;
import com.xutli.cn.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class ShareActivity extends BaseActivity {
    /**
     * Renders the share image; the result becomes usable here only once onNetworkEvent stores a
     * file name.
     */
    ScreenShoot screenShoot = new ScreenShoot();
    private String ShareUrl;
    Bitmap codeBitmap;
    public static final int IMAGE_SIZE = 32768;
    /**
     * Taken from the "type" extra: "type", "friend", any other value used as a red envelope id, or
     * null for a plain share with a toast only.
     */
    private String redEnvelopeId;
    private Tencent mTencent;
    private IWXAPI mWxApi;
    private String url, title, doc;
    /**
     * Empty until a FileNameEvent arrives; it gates every share action in the item click handler.
     */
    private String ImageUrl;

    @Override
    protected void initData() {
        //在当前的activity中注册
        EventBus.getDefault().register(this);
        redEnvelopeId = getIntent().getStringExtra("type");
        ShareUrl = getIntent().getStringExtra("ShareUrl");
        title = getIntent().getStringExtra("title");
        doc = getIntent().getStringExtra("doc");
        url = getIntent().getStringExtra("url");
        // Without a ShareUrl extra, the QR code falls back to Application.userBean, which must
        // already be set.
        if (TextUtils.isEmpty(ShareUrl)) {
            // The QR bitmap is 76dp square, converted to pixels for this screen's density.
            codeBitmap = ZXingUtils.createQRImage(Application.userBean.getShareUrl(), DisplayUtils.dip2px(this, 76),
                    DisplayUtils.dip2px(this, 76));
        } else {
            codeBitmap = ZXingUtils.createQRImage(ShareUrl, DisplayUtils.dip2px(this, 76),
                    DisplayUtils.dip2px(this, 76));
        }
        // Rendering starts as soon as the activity opens, so the image is usually ready before the
        // first tap.
        screenShoot.creatShareBitmap(this, codeBitmap);
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // Full width, content height, transparent background, zero decor padding and bottom
        // gravity together make the activity look like a bottom sheet instead of a centered
        // dialog.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setAttributes(lp);
        win.setGravity(Gravity.BOTTOM);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // The WeChat API must be registered before sendReq is called in shareWx or shareWxTitle.
        mWxApi.registerApp("YOUR_WX_APP_ID");
        RecyclerView recyclerView = findViewById(R.id.content_rv);
        // Four columns match the four items added below, so they lay out as one row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        ShareRecyclerAdapter adapter = new ShareRecyclerAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShareRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                //判断是否开启了存储卡权限
                if (ContextCompat.checkSelfPermission(ShareActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //没开启存储卡权限请开启
                    Toast.makeText(ShareActivity.this,"请在应用管理中打开“读写存储”访问权限！", Toast.LENGTH_LONG).show();
                    return;
                }
                //分享图片还未生成，重新生成
                if (TextUtils.isEmpty(ImageUrl)) {
                    if (TextUtils.isEmpty(ShareUrl)) {
                        codeBitmap = ZXingUtils.createQRImage(Application.userBean.getShareUrl(), DisplayUtils.dip2px(ShareActivity.this, 76),
                                DisplayUtils.dip2px(ShareActivity.this, 76));
                    } else {
                        codeBitmap = ZXingUtils.createQRImage(ShareUrl, DisplayUtils.dip2px(ShareActivity.this, 76),
                                DisplayUtils.dip2px(ShareActivity.this, 76));
                    }
                    screenShoot.creatShareBitmap(ShareActivity.this, codeBitmap);
                } else {
                    LogUtil.i(url + "11");
                    // Positions follow the list order below: 0 and 1 both go to a WeChat chat, 2
                    // to Moments and 3 to QQ. A non-empty url sends a link card; otherwise the
                    // image is sent.
                    switch (postion) {
                        case 0:
                            if (TextUtils.isEmpty(url)) {
                                shareWx(false);
                            } else {
                                shareWxTitle(false);
                            }
                            break;
                        case 1:
                            if (TextUtils.isEmpty(url)) {
                                shareWx(false);
                            } else {
                                shareWxTitle(false);
                            }
                            break;
                        case 2:
                            if (TextUtils.isEmpty(url)) {
                                shareWx(true);
                            } else {
                                shareWxTitle(true);
                            }
                            break;
                        case 3:
                            if (TextUtils.isEmpty(url)) {
                                shareToQQ(0);
                            } else {
                                shareToQQ(1);
                            }
                            break;
                    }
                }
            }
        });
        // The order of these items must stay in step with the switch on position in the click
        // handler.
        List<ShareLayoutBean> list = new ArrayList<>();
        list.add(new ShareLayoutBean("微信", R.mipmap.white_wx));
        list.add(new ShareLayoutBean("微信群", R.mipmap.white_wxqun));
        list.add(new ShareLayoutBean("朋友圈", R.mipmap.white_pyq));
        list.add(new ShareLayoutBean("QQ", R.mipmap.white_qq));
        adapter.loadData(list);
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Sends the rendered image file. sendReq returning true only means WeChat accepted the
     * request, not that the user finished sharing; the flag is then set to 2 whenever
     * redEnvelopeId is non-null.
     */
    private void shareWx(boolean isTimelineCb) {
        WXImageObject imgObj = new WXImageObject();
        imgObj.imagePath = Constant.SHARE_PATH + "share.png";
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as this request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        boolean sent = mWxApi.sendReq(req);
        if (sent && redEnvelopeId != null) {
            Application.getInstance().setmIsMainPageShareQun(2);
        }
    }


    /**
     * Sends url as a link card with title, doc and the app logo as its thumbnail. After a
     * successful send the flag is set from redEnvelopeId: "type" gives 1, "friend" gives 0, and
     * any other non-null value gives 2.
     */
    private void shareWxTitle(boolean isTimelineCb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = doc;
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.drawable.app_logo);
        // WeChat rejects thumbnails above its size limit, so the logo is shrunk before it is
        // attached.
        msg.setThumbImage(BitmapUtil.getImageThumbnail(thumb));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        boolean sent = mWxApi.sendReq(req);
        if (sent) {
            if (redEnvelopeId != null) {
                if (redEnvelopeId.equals("type")) {
                    Application.getInstance().setmIsMainPageShareQun(1);
                } else if (redEnvelopeId.equals("friend")) {
                    Application.getInstance().setmIsMainPageShareQun(0);
                } else {
                    Application.getInstance().setmIsMainPageShareQun(2);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    /**
     * type 1 shares a link card built from title, doc and url with the default share type; any
     * other value shares only the local image file.
     */
    private void shareToQQ(int type) {
        final Bundle params = new Bundle();
        if (type == 1) {
            params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, doc);
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
            mTencent.shareToQQ(this, params, new MyUIListener());
        } else {
            //分享类型
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
            //分享的图片URL
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, Constant.SHARE_PATH + "share.png");
            //分享额外选项
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, 6);
            mTencent.shareToQQ(ShareActivity.this, params, new MyUIListener());
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the Tencent SDK so the QQ share outcome reaches a MyUIListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, new MyUIListener());
        if (requestCode == 10100) {
            switch (resultCode) {
                case 10103:
                case 10104:
                case 11103:
                    Tencent.handleResultData(data, new MyUIListener());
                    break;
            }
        }
    }

    /**
     * QQ shares report here (WeChat shares to wxapi.WXEntryActivity). onComplete picks the server
     * call from redEnvelopeId in the same way that shareWxTitle picks its flag.
     */
    class MyUIListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            // A null redEnvelopeId gives only a local toast; any other value triggers one of three
            // server calls, each of which shows its own toast.
            if (redEnvelopeId != null) {
                if (redEnvelopeId.equals("type")) {
                    getAddDrawTimes(ShareActivity.this);
                } else if (redEnvelopeId.equals("friend")) {
                    getInvitationShare(ShareActivity.this);
                } else {
                    getRedDrawAdd(ShareActivity.this, redEnvelopeId);
                }
            } else {
                RxToast.normal("分享成功");
            }
        }

        @Override
        public void onError(UiError uiError) {
            LogUtil.i(uiError.errorCode + "");
        }

        @Override
        public void onCancel() {
            RxToast.normal("分享取消");
        }
    }

    /**
     * Reports a red envelope share with userId, type 2 and the envelope id. It is static and takes
     * a Context, so it runs without an activity instance. A response shows the success toast, and
     * a failure shows the exception message.
     */
    public static void getRedDrawAdd(Context context, String redEnvelopeId) {
        Map parms = new HashMap<>();
        parms.put("userId", SharedPreferenceHelper.getUerID(context));
        parms.put("type", 2);
        parms.put("redEnvelopeId", redEnvelopeId);
        HttpData.getInstance().getRedDrawAdd(ParamUtil.getParam(parms), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                RxToast.normal(e.getMessage());
            }

            @Override
            public void onNext(BaseBean bean) {
                RxToast.normal("分享成功");

            }
        });
    }

    /**
     * Reports an invitation share with only the userId; the result is handled the same way as in
     * getRedDrawAdd.
     */
    public static void getInvitationShare(Context context) {
        Map parms = new HashMap<>();
        parms.put("userId", SharedPreferenceHelper.getUerID(context));
        HttpData.getInstance().getInvitationShare(ParamUtil.getParam(parms), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                RxToast.normal(e.getMessage());
            }

            @Override
            public void onNext(BaseBean bean) {
                RxToast.normal("分享成功");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it the bus would keep a reference to
        // this finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds draw times for the user, sending userId and type 2; responses and failures show the
     * same toasts as the other server calls.
     */
    public static void getAddDrawTimes(Context context) {
        Map parms = new HashMap<>();
        parms.put("userId", SharedPreferenceHelper.getUerID(context));
        parms.put("type", 2);
        HttpData.getInstance().getAddDrawTimes(ParamUtil.getParam(parms), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                RxToast.normal(e.getMessage());
            }

            @Override
            public void onNext(BaseBean bean) {
                RxToast.normal("分享成功");
            }
        });
    }


    //接收订阅的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(FileNameEvent event) {
        LogUtil.d("==--", event.getName() + "123");
        // Any non-empty name unlocks the share actions in the item click handler; the files are
        // still read from the fixed share.png path, not from this name.
        ImageUrl = event.getName();
    }
}
