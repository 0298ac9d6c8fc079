package com.weldeza.tasklibrary.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the content view from getLayoutId(), binds the views with ButterKnife, then runs initData().
 * It also owns one loading dialog, whose views are built in code, shared by showLoadingDialog and
 * getDialogLoading.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private Dialog mLoadingDialog;
    private ProgressBar mLoadingBar;
    private TextView mLoadingText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * Shows the loading dialog with the default text.
     */
    public void showLoadingDialog() {
        getDialogLoading("加载中...");
    }

    /**
     * Closes the loading dialog. Nothing happens when it is not showing.
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Shows the loading dialog with msg under a spinning progress bar. The back key closes it.
     */
    public Dialog getDialogLoading(String msg) {
        if (mLoadingDialog == null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            int padding = dp2px(this, 20);
            layout.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(dp2px(this, 8));
            layout.setBackground(background);
            mLoadingBar = new ProgressBar(this);
            layout.addView(mLoadingBar);
            mLoadingText = new TextView(this);
            mLoadingText.setTextColor(Color.WHITE);
            mLoadingText.setPadding(0, dp2px(this, 10), 0, 0);
            layout.addView(mLoadingText);
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(layout);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            if (mLoadingDialog.getWindow() != null) {
                mLoadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        mLoadingText.setText(msg);
        mLoadingBar.setVisibility(ProgressBar.VISIBLE);
        if (!isFinishing() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        return mLoadingDialog;
    }

    /**
     * Changes the text of the loading dialog, if it was ever built.
     */
    public void setText(String msg) {
        if (mLoadingText != null) {
            mLoadingText.setText(msg);
        }
    }

    /**
     * Stops the spinner and closes the loading dialog.
     */
    public void stopAnimation() {
        if (mLoadingBar != null) {
            mLoadingBar.setVisibility(ProgressBar.GONE);
        }
        dismissLoadingDialog();
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
