/*
 * Runs the settings screen. It shows the app version and the current cache size, and opens the
 * privacy policy or user agreement pages in CommonWebViewActivity. Clearing the cache runs
 * MyDataCleanManager.clearAllCache on a new thread. On success that thread sends a message to
 * MyHandler, which calls clearDone and dismissLoadingDialog on the activity if it is still
 * reachable. The user agreement row is only made visible when ChatApi.channelid equals "7010".
 */
package com.weldeza.every_movement.module.me;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.BuildConfig;
import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.constant.ChatApi;
import com.weldeza.tasklibrary.utils.MyDataCleanManager;
import com.xutli.cn.RxToast;

import java.lang.ref.WeakReference;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.check_tv)
    TextView mCheckTv;
    @BindView(R.id.cache_number_tv)
    TextView mCacheNumberTv;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.private_agree_tv2)
    RelativeLayout relativeLayout;
    /**
     * Created during construction on the main thread, so its messages are handled there, where
     * views may be changed.
     */
    private MyHandler mHandler = new MyHandler(this);
    private final int DONE = 1;
    /**
     * The static class holds the activity through a WeakReference, so a queued message does not
     * keep a finished activity alive.
     */
    private static class MyHandler extends Handler {
        private WeakReference<SettingActivity> mSettingActivityWeakReference;

        MyHandler(SettingActivity settingActivity) {
            mSettingActivityWeakReference = new WeakReference<>(settingActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SettingActivity settingActivity = mSettingActivityWeakReference.get();
            // If the activity has already been collected, the message is dropped without touching
            // any view.
            if (null != settingActivity) {
                settingActivity.clearDone();
                settingActivity.dismissLoadingDialog();
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        mTitle.setText("设置");

        // The version text is only replaced when VERSION_NAME is non-empty.
        if(!TextUtils.isEmpty(BuildConfig.VERSION_NAME)){
            mCheckTv.setText(BuildConfig.VERSION_NAME);
        }

        // The size view is only made visible once the size was read; if reading throws, the view
        // keeps its layout state.
        try {
            String cache = MyDataCleanManager.getTotalCacheSize(getApplicationContext());
            mCacheNumberTv.setText(cache);
            mCacheNumberTv.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(ChatApi.channelid.equals("7010")){
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.title_layout_back,R.id.clear_cache_tv,R.id.private_agree_tv,R.id.private_agree_tv2,R.id.check_rl})
    void OnClick(View view){
        // The intent is built for every click but only used by the two agreement branches.
        Intent intent = new Intent(getApplicationContext(),CommonWebViewActivity.class);

        switch (view.getId()){
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.clear_cache_tv:
                clearAppCache();
                break;
            case R.id.private_agree_tv:
                // The channelid "6010" loads agree_private.html and any other value loads
                // agree_private2.html; both use the same title.
                if (ChatApi.channelid.equals("6010")){
                    intent.putExtra("url", "file:///android_asset/agree_private.html");
                    intent.putExtra("title", "隐私政策");
                }else {
                    intent.putExtra("url", "file:///android_asset/agree_private2.html");
                    intent.putExtra("title", "隐私政策");
                }
                startActivity(intent);
                break;
            case R.id.private_agree_tv2:
                intent.putExtra("url", "file:///android_asset/user_agreement.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.check_rl:
                break;
        }
    }

    /**
     * The cache is cleared off the main thread. If clearing throws, only the stack trace is
     * printed and no message is sent, so the displayed size stays as it was.
     */
    public void clearAppCache() {
        new Thread() {
            @Override
            public void run() {
                try {
                    MyDataCleanManager.clearAllCache(getApplicationContext());
                    // This message hands control back to MyHandler on the main thread.
                    mHandler.sendEmptyMessage(DONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 清理完成
     */
    private void clearDone() {
        // Sets a fixed "0.0Byte" instead of measuring the cache again.
        mCacheNumberTv.setText("0.0Byte");
        RxToast.info("清理完成");
    }

}
