/*
 * Connects MyChallengeRecordActivity to its layout for ButterKnife. The constructor looks up each
 * annotated view by id, stores it in the activity's field and attaches click listeners that
 * forward to the activity's OnClick; unbind undoes all of this. Each lookup is required, so an id
 * that is missing or holds a view of another type throws, and the layout must match the fields.
 * The three clickable views are kept so their listeners can be removed later, and unbind may run
 * only once.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weldeza.every_movement.R;

public class MyChallengeRecordActivity_ViewBinding implements Unbinder {
    private MyChallengeRecordActivity target;

    /**
     * Clickable views, kept only so unbind can detach their listeners.
     */
    private View view7f080261;
    private View view7f080264;
    private View view7f0802f3;

    @UiThread
    public MyChallengeRecordActivity_ViewBinding(MyChallengeRecordActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyChallengeRecordActivity_ViewBinding(final MyChallengeRecordActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error raised when the view is missing or has the
        // wrong type.
        target.mRecord3000Tv = Utils.findRequiredViewAsType(source, R.id.record_3000_tv, "field 'mRecord3000Tv'", TextView.class);
        target.mRecord8000Tv = Utils.findRequiredViewAsType(source, R.id.record_8000_tv, "field 'mRecord8000Tv'", TextView.class);
        target.mRecord3000Iv = Utils.findRequiredViewAsType(source, R.id.record_3000_iv, "field 'mRecord3000Iv'", ImageView.class);
        target.mRecord8000Iv = Utils.findRequiredViewAsType(source, R.id.record_8000_iv, "field 'mRecord8000Iv'", ImageView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_record_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_challenge_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.total_bonus_number_tv = Utils.findRequiredViewAsType(source, R.id.total_bonus_number_tv, "field 'total_bonus_number_tv'", TextView.class);
        target.participating_the_number = Utils.findRequiredViewAsType(source, R.id.participating_the_number, "field 'participating_the_number'", TextView.class);
        target.maxCoin = Utils.findRequiredViewAsType(source, R.id.maxCoin, "field 'maxCoin'", TextView.class);
        target.maxStep = Utils.findRequiredViewAsType(source, R.id.maxStep, "field 'maxStep'", TextView.class);
        target.total_bonus_tv = Utils.findRequiredViewAsType(source, R.id.total_bonus_tv, "field 'total_bonus_tv'", TextView.class);
        target.max_reward = Utils.findRequiredViewAsType(source, R.id.max_reward, "field 'max_reward'", TextView.class);
        view = Utils.findRequiredView(source, R.id.record_3000_layout, "method 'OnClick'");
        view7f080261 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap on a header calls OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.record_8000_layout, "method 'OnClick'");
        view7f080264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
        view7f0802f3 = view;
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
        MyChallengeRecordActivity target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once the fields and listeners are nulled, the activity no longer reaches these views and
        // the views no longer call back into the activity.
        target.mRecord3000Tv = null;
        target.mRecord8000Tv = null;
        target.mRecord3000Iv = null;
        target.mRecord8000Iv = null;
        target.mRecyclerView = null;
        target.smartRefreshLayout = null;
        target.total_bonus_number_tv = null;
        target.participating_the_number = null;
        target.maxCoin = null;
        target.maxStep = null;
        target.total_bonus_tv = null;
        target.max_reward = null;

        view7f080261.setOnClickListener(null);
        view7f080261 = null;
        view7f080264.setOnClickListener(null);
        view7f080264 = null;
        view7f0802f3.setOnClickListener(null);
        view7f0802f3 = null;
    }
}
