package com.weldeza.every_movement.module.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.base.BaseActivity;

/**
 * Shows the page of the "url" extra under the title of the "title" extra, for example
 * file:///android_asset/user_agreement.html with 用户协议.
 */
public class CommonWebViewActivity extends BaseActivity {
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.common_web_view)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web_view;
    }

    @Override
    protected void initData() {
        mTitle.setText(getIntent().getStringExtra("title"));
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.title_layout_back)
    void OnClick(View view) {
        if (view.getId() == R.id.title_layout_back) {
            finish();
        }
    }
}
