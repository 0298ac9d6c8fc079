/*
 * Pages the fragments from the caller's list by index. The list is kept, not copied, and
 * FragmentPagerAdapter reuses a fragment it has already added for a position instead of calling
 * getItem again.
 */
package com.weldeza.every_movement.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the given list, in list order.
 */
public class TFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public TFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
        this.mFragments = mFragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
