/*
 * Runs the contact screen. initData shows the QQ number and business contact from the "qq" and
 * "business" intent extras. A click on clear_cache_tv passes the same "qq" extra to
 * CodeUtil.jumpToQQ, and the back area finishes the activity.
 */
package com.weldeza.every_movement.module.me;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.utils.CodeUtil;

public class RelationActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation;
    }

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.one_tv)
    TextView one_tv;
    @BindView(R.id.business_tv)
    TextView business_tv;

    @Override
    protected void initData() {
        mTitle.setText("联系我们");
        // If the extra is missing, getStringExtra returns null and the concatenation shows the
        // text "null".
        one_tv.setText("联系客服： QQ "+ getIntent().getStringExtra("qq"));
        business_tv.setText("商务合作 ："+getIntent().getStringExtra("business"));
    }

    @OnClick({R.id.title_layout_back,R.id.clear_cache_tv})
    void OnClick(View view){
        switch (view.getId()){
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.clear_cache_tv:
                // The extra is read again at click time, not cached from initData.
                CodeUtil.jumpToQQ(RelationActivity.this,getIntent().getStringExtra("qq"));
                break;
        }
    }
}
