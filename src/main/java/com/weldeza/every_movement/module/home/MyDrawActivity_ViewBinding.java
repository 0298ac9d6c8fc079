/*
 * Connects MyDrawActivity to its layout for ButterKnife. The constructor finds the title, tab and
 * pager views by id, assigns them to the activity and routes clicks on the back view to its
 * OnClick. unbind clears those fields and the listener. A missing or wrongly typed view makes the
 * lookup throw, and a second call to unbind throws IllegalStateException.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weldeza.every_movement.R;

public class MyDrawActivity_ViewBinding implements Unbinder {
    private MyDrawActivity target;

    /**
     * Back view, held only so unbind can remove its listener.
     */
    private View view7f0802f3;

    @UiThread
    public MyDrawActivity_ViewBinding(MyDrawActivity target) {
        // Uses the window's decor view as the search root, so binding has to come after the layout
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDrawActivity_ViewBinding(final MyDrawActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.card_table, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_home_vp, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
        view7f0802f3 = view;
        // Repeat taps are ignored until the main thread has handled the current one, so finish is
        // requested once per tap burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDrawActivity target = this.target;
        // Nulling target before clearing the fields marks the binding as spent, which makes any
        // later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        view7f0802f3.setOnClickListener(null);
        view7f0802f3 = null;
    }
}
