/*
 * Builds a shareable card from a DifferSoonerBean passed as JSON in the "share" extra, then
 * renders that card to a PNG file and sends the file to QQ or WeChat. initData fills the views
 * once: a rounded cover image, a blurred copy of the same image as background, a QR code of the
 * share URL, and text for counts, title and date. A share button shows the loading dialog and
 * calls viewSaveToImage. That method snapshots mShareLayout, and saveBitmapAsJpg writes the
 * snapshot and stores its path in imageUrl before calling share. share reads imageUrl to build the
 * request, and QQ results come back through onActivityResult.
 */
package com.weldeza.every_movement.module.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.weldeza.every_movement.Application;
import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.bean.DifferSoonerBean;
import com.weldeza.tasklibrary.constant.Constant;
import com.weldeza.tasklibrary.utils.GlideRoundTransform;
import com.weldeza.tasklibrary.utils.LogUtil;
import com.weldeza.tasklibrary.utils.Utils;
import com.weldeza.tasklibrary.utils.ZXingUtils;

import java.io.File;
import java.io.FileOutputStream;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class DifferShareActivity extends BaseActivity {

    @BindView(R.id.differ_iv)
    ImageView mShareBgIv;
    @BindView(R.id.share_bg)
    ImageView mBg;
    @BindView(R.id.share_tip1)
    TextView mDesc;
    @BindView(R.id.share_participation_number)
    TextView mNumber;
    @BindView(R.id.differ_hour)
    TextView differ_hour;
    @BindView(R.id.differ_title)
    TextView differ_title;
    @BindView(R.id.differ_day_tv)
    TextView mDayNumber;
    @BindView(R.id.differ_day)
    TextView mDay;
    @BindView(R.id.differ_year_tv)
    TextView mYearDay;
    @BindView(R.id.differ_share_week)
    TextView mWeek;
    @BindView(R.id.share_code)
    ImageView mCode;
    @BindView(R.id.share_layout)
    RelativeLayout mShareLayout;
    @BindView(R.id.differ_good_iv)
    ImageView mDifferGoodIv;
    /**
     * QR bitmap made in initData; it is only used to fill mCode.
     */
    Bitmap codeBitmap;
    /**
     * Path of the last written share file. saveBitmapAsJpg sets it just before calling share, and
     * share reads it, so share only runs after a successful save.
     */
    private String imageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_differ_share;
    }

    @Override
    protected void initData() {
        // The "share" extra must hold JSON for DifferSoonerBean; every view below is filled from
        // the parsed object.
        String shareJson = getIntent().getStringExtra("share");
        DifferSoonerBean differSoonerBean = new Gson().fromJson(shareJson, DifferSoonerBean.class);

        // The QR code encodes the share URL at 50dp square.
        codeBitmap = ZXingUtils.createQRImage(differSoonerBean.getShareUrl(), dp2px(DifferShareActivity.this, 50), dp2px(DifferShareActivity.this, 50));

        // The cover URL is the logged-in user's base URL plus the bean's relative image path,
        // rounded by GlideRoundTransform(10) and cached on disk in all forms. Both listener
        // methods return false, so Glide still sets the result or placeholder on mShareBgIv
        // itself.
        Glide.with(this)
                .asBitmap()
                .load(Application.userBean.getBaseurl() + differSoonerBean.getImg())
                .transform(new GlideRoundTransform(10))
                .placeholder(R.mipmap.differ_default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Runs only when the cover bitmap is ready, so a postponed enter
                        // transition waits for the image; a failed load does not call it.
                        supportStartPostponedEnterTransition();
                        return false;
                    }
                })
                .into(mShareBgIv);

        // The same URL is loaded again and blurred with radius 25 for the card background; no disk
        // strategy is set, so Glide's default applies.
        Glide.with(this)
                .asBitmap()
                .load(Application.userBean.getBaseurl() + differSoonerBean.getImg())
                .transform(new BlurTransformation(25))
                .placeholder(R.mipmap.differ_default_icon)
                .into(mBg);

        mCode.setImageBitmap(codeBitmap);

        differ_hour.setText(differSoonerBean.getGetUpTime());

        mDesc.setText(differSoonerBean.getDesc());
        mNumber.setText(differSoonerBean.getJoinNum()+"人正在参与");

        // Type 1 selects the morning artwork and title; every other value, including 0, selects
        // the night ones.
        if (differSoonerBean.getType() == 1) {
            mDifferGoodIv.setImageResource(R.mipmap.differ_good_morning);
            differ_title.setText("今日早起");
        } else {
            mDifferGoodIv.setImageResource(R.mipmap.differ_good_night);
            differ_title.setText("今日早睡");
        }

        // Concatenating with "" passes the total as text, so setText does not treat a number as a
        // string resource id.
        mDayNumber.setText("" + differSoonerBean.getTotalNum());
        mDay.setText(differSoonerBean.getDay());
        mYearDay.setText(differSoonerBean.getYear());
        mWeek.setText(differSoonerBean.getWeek());

    }

    /**
     * One handler serves five buttons, and Back only finishes. Each share button goes on only when
     * Utils.isFastClick() returns true, then shows the loading dialog before the snapshot.
     * differ_wx and differ_qun both pass 1 (WeChat chat), differ_pyq passes 2 and differ_qq passes
     * 3.
     */
    @OnClick({R.id.title_layout_back, R.id.differ_wx, R.id.differ_pyq, R.id.differ_qun, R.id.differ_qq})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.differ_wx:
                if (!Utils.isFastClick()) return;
                showLoadingDialog();
                viewSaveToImage(1);
                break;
            case R.id.differ_pyq:
                if (!Utils.isFastClick()) return;
                showLoadingDialog();
                viewSaveToImage(2);
                break;
            case R.id.differ_qun:
                if (!Utils.isFastClick()) return;
                showLoadingDialog();
                viewSaveToImage(1);
                break;
            case R.id.differ_qq:
                if (!Utils.isFastClick()) return;
                showLoadingDialog();
                viewSaveToImage(3);
                break;
        }
    }

    /***
     * View转Bitmap
     *
     * @param shareType 1、微信   2、朋友圈   3、QQ
     */
    private void viewSaveToImage(int shareType) {
        // The snapshot is what the layout shows at this moment, so the cover and QR code must
        // already be drawn for them to appear in the file.
        RelativeLayout view = mShareLayout;
        // 打开图像缓存
        view.setDrawingCacheEnabled(true);
        // 调用buildDrawingCache()方法，生成bitmap
        view.buildDrawingCache();
        // 返回这个缓存视图
        Bitmap bitmap = view.getDrawingCache();
        // 将生成的bitmap转换成图片文件进行保存
        saveBitmapAsJpg(bitmap, Constant.SHARE_PATH + "differ.png", shareType);
        // Released only after saveBitmapAsJpg has written the file, since the bitmap returned by
        // getDrawingCache belongs to this cache.
        view.destroyDrawingCache();
    }

    /***
     * 将Bitmap保存到本地
     *
     * @param path        保存的文件地址
     */
    public File saveBitmapAsJpg(Bitmap bitmap, String path, int shareType) {
        // Any earlier file at path is deleted first, and missing parent directories are created,
        // so each share overwrites the same single file.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        File parentDir = file.getParentFile();
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // 把位图的压缩信息写入到一个指定的输出流中
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                // 刷新此缓冲的输出流，以保证数据全部写入目标文件
                fos.flush();
                // 关闭此流，并释放与此流相关联的任何系统资源。在关闭此流之后再调用
                // write 或 flush 会导致产生 IOException
                fos.close();
                // On success the steps keep this order: the stream is closed, the path goes into
                // imageUrl, the dialog is dismissed, and only then does share read that path.
                LogUtil.d("==--", "" + file.getPath());
                imageUrl = file.getPath();
                dismissLoadingDialog();
                share(shareType);
                return file;
            }
            // compress returned false: the stream is closed and the dialog dismissed, and nothing
            // is shared.
            fos.close();
            dismissLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoadingDialog();
            LogUtil.d("==--", "" + e.getMessage());
        }
        // Reached when compress reports failure or an exception is thrown; the dialog is closed.
        return null;
    }

    /**
     * Shares the saved card by shareType under the app ids that ShareActivity uses: 3 to QQ,
     * 2 to the WeChat timeline, any other to a WeChat chat.
     */
    private void share(int shareType) {
        // The QQ request is an image-type share pointing at the local file in imageUrl;
        // InviteFriendsActivity.MyUIListener receives the outcome.
        if (shareType == 3) {
            Bundle params = new Bundle();
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imageUrl);
            Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext()).shareToQQ(this, params,
                    new InviteFriendsActivity.MyUIListener());
            return;
        }
        WXImageObject imgObj = new WXImageObject();
        imgObj.imagePath = imageUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as this request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = shareType == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // A new IWXAPI is created with signature checking on and registered on every share, before
        // sendReq.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        wxApi.sendReq(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The QQ SDK answers a share only through this result.
        Tencent.onActivityResultData(requestCode, resultCode, data, new InviteFriendsActivity.MyUIListener());
    }
}
