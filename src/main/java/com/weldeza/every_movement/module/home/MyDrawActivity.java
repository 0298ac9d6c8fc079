/*
 * Hosts a tabbed pager whose pages come from FriendFragmentAdapter and serves two screens, chosen
 * by the "type" intent extra. initData sets the title and tab names for that screen. It then hands
 * the names, the fixed per-tab types and the screen type to the adapter, and links the tabs to the
 * pager.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.weldeza.every_movement.R;
import com.weldeza.every_movement.adapter.FriendFragmentAdapter;
import com.weldeza.tasklibrary.base.BaseActivity;

/**
 * 我的抽奖
 */
public class MyDrawActivity extends BaseActivity {
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.card_table)
    TabLayout tabLayout;
    @BindView(R.id.main_home_vp)
    ViewPager viewPager;
    private String[] mTabNames = {"待开奖", "未中奖", "已中奖"};
    private int[] mTypes = {1, 2, 3};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_draw;
    }

    @Override
    protected void initData() {
        // type 1 lists the friends (MeFragment), any other the draws
        int type = getIntent().getIntExtra("type", 2);
        // Without the extra, type defaults to 2, so the three draw tabs and the draw title are
        // used; only 1 swaps in the two-name tab list.
        if (type == 1) {
            mTabNames = new String[]{"全部好友", "可唤醒"};
        }
        mTitle.setText(type == 1 ? "我的好友" : "我的抽奖");
        for (String tab : mTabNames) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
        viewPager.setAdapter(new FriendFragmentAdapter(getSupportFragmentManager(), mTabNames, mTypes, type));
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.title_layout_back)
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;

        }
    }


}
