/*
 * Supplies the pages of a tabbed pager from parallel title and type arrays. The type flag chosen
 * at construction decides whether every page is a FriendFragment (1) or a MyDrawFragment (any
 * other value), each built from its title and type.
 */
package com.weldeza.every_movement.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.weldeza.every_movement.module.fragment.FriendFragment;
import com.weldeza.every_movement.module.fragment.MyDrawFragment;

public class FriendFragmentAdapter extends FragmentPagerAdapter {

    private String[] mTitle;
    private int[] mType;
    private int type;

    public FriendFragmentAdapter(@NonNull FragmentManager fm, String[] mTitle, int[] mType, int type) {
        super(fm);
        this.mTitle = mTitle;
        this.mType = mType;
        this.type = type;

    }

    @NonNull
    @Override
    public Fragment getItem(int i) {

        if (type == 1) {
            return FriendFragment.newInstance(mTitle[i], mType[i]);
        } else {
            return MyDrawFragment.newInstance(mTitle[i], mType[i]);
        }

    }

    @Override
    public int getCount() {
        // The page count follows mTitle, so mType must be at least as long.
        return mTitle.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle[position];
    }

}
