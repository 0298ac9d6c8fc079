/*
 * Hosts the three main pages (home, card and me) in a ViewPagerSlide and switches them from bottom
 * tab layouts. Each tap sets the pager item and marks that one tab as selected. The page indexes
 * 0, 1 and 2 must match the order in which the fragments are added to mFragments.
 */
package com.weldeza.every_movement.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.weldeza.every_movement.R;
import com.weldeza.every_movement.adapter.TFragmentPagerAdapter;
import com.weldeza.every_movement.module.main.CardFragment;
import com.weldeza.every_movement.module.main.HomeFragment;
import com.weldeza.every_movement.module.main.MeFragment;
import com.weldeza.tasklibrary.base.BaseActivity;
import com.weldeza.tasklibrary.view.ViewPagerSlide;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.viewPagerSlide)
    ViewPagerSlide viewPager;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    List<Fragment> mFragments;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.audit_iv)
    ImageView audit_iv;
    @BindView(R.id.audit_tv)
    TextView audit_tv;

    @Override
    protected void initData() {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());//首页
        mFragments.add(new CardFragment());//我的成长
        // The service tab is hidden, and OnClick has no case for its id, so it never changes the
        // page.
        ll_service.setVisibility(View.GONE);
        mFragments.add(new MeFragment());//我的
        TFragmentPagerAdapter fragmentPagerAdapter = new TFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(fragmentPagerAdapter);
        // With three pages, a limit of 3 keeps every fragment alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        // The home tab starts selected to match the pager's first item, index 0.
        llHome.setSelected(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @OnClick({R.id.ll_home, R.id.ll_category, R.id.ll_service, R.id.ll_mine})
    void OnClick(View view) {
        // Each case pairs a pager index with its tab: 0 for home, 1 for category and 2 for mine.
        switch (view.getId()) {
            case R.id.ll_home:
                viewPager.setCurrentItem(0);
                tabSelected(llHome);
                break;
            case R.id.ll_category:
                viewPager.setCurrentItem(1);
                tabSelected(llCategory);

                break;

            case R.id.ll_mine:
                viewPager.setCurrentItem(2);
                tabSelected(llMine);
                break;
        }
    }

    //切换页面
    private void tabSelected(LinearLayout linearLayout) {
        // Clearing all three tabs before selecting one keeps exactly one tab marked as selected.
        llHome.setSelected(false);
        llCategory.setSelected(false);
        llMine.setSelected(false);
        linearLayout.setSelected(true);
    }
}
