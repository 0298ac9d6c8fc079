/*
 * Shows a fixed activity-description screen. The layout given by getLayoutId is filled in by
 * initData, which sets only the title text, and a tap on the title bar's back area finishes the
 * activity.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.base.BaseActivity;

public class Description2Activity extends BaseActivity {
    @BindView(R.id.title_tv_title)
    TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_description2;
    }

    @Override
    protected void initData() {
        mTitle.setText("活动说明");
    }

    @OnClick(R.id.title_layout_back)
    void OnClick(View view) {
        if (view.getId() == R.id.title_layout_back) {
            finish();
        }
    }
}
