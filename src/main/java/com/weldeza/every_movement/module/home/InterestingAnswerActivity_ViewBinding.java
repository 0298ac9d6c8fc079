/*
 * Connects InterestingAnswerActivity to its layout: the constructor looks up each bound view under
 * the given root, assigns it to the activity's field, and routes four clickable views to the
 * activity's OnClick. unbind reverses this by clearing the fields and detaching the listeners, and
 * it may run only once per binding.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class InterestingAnswerActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as spent.
     */
    private InterestingAnswerActivity target;

    /**
     * The four click sources are kept so unbind can remove their listeners; of these, only the red
     * package is also a field on the activity.
     */
    private View viewRedPackage;
    private View viewStartChallenge;
    private View viewEnergyLayout;
    private View viewTitleBack;

    public InterestingAnswerActivity_ViewBinding(InterestingAnswerActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public InterestingAnswerActivity_ViewBinding(final InterestingAnswerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the quoted field in the message.
        target.mBgIv = Utils.findRequiredViewAsType(source, R.id.interesting_answer_bg, "field 'mBgIv'", ImageView.class);
        target.mBalance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
        target.mEnergyValue = Utils.findRequiredViewAsType(source, R.id.energy_value, "field 'mEnergyValue'", TextView.class);

        View viewRedPackage = Utils.findRequiredView(source, R.id.answer_red_package, "field 'mRedPackage' and method 'OnClick'");
        target.mRedPackage = Utils.castView(viewRedPackage, R.id.answer_red_package, "field 'mRedPackage'", ImageView.class);
        this.viewRedPackage = viewRedPackage;
        // DebouncingOnClickListener lets one click through and ignores others until it re-enables
        // on a later main-thread pass, then forwards to OnClick, whose switch picks the action by
        // view id.
        viewRedPackage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);

        target.explain_tv = Utils.findRequiredViewAsType(source, R.id.explain_tv, "field 'explain_tv'", TextView.class);
        target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
        target.interesting_answer_iv = Utils.findRequiredViewAsType(source, R.id.interesting_answer_iv, "field 'interesting_answer_iv'", ImageView.class);
        target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.answer_head, "field 'mHeadIv'", ImageView.class);

        View viewStartChallenge = Utils.findRequiredView(source, R.id.start_challenge, "method 'OnClick'");
        this.viewStartChallenge = viewStartChallenge;
        viewStartChallenge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        View viewEnergyLayout = Utils.findRequiredView(source, R.id.answer_energy_layout, "method 'OnClick'");
        this.viewEnergyLayout = viewEnergyLayout;
        viewEnergyLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        View viewTitleBack = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
        this.viewTitleBack = viewTitleBack;
        viewTitleBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        InterestingAnswerActivity target = this.target;

        // A second unbind fails here instead of nulling an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mBgIv = null;
        target.mBalance = null;
        target.mEnergyValue = null;
        target.mRedPackage = null;
        target.mTitle = null;
        target.explain_tv = null;
        target.explain = null;
        target.interesting_answer_iv = null;
        target.mHeadIv = null;
        // Listeners are removed so these views no longer hold the activity through the click
        // callbacks.
        this.viewRedPackage.setOnClickListener(null);
        this.viewRedPackage = null;
        this.viewStartChallenge.setOnClickListener(null);
        this.viewStartChallenge = null;
        this.viewEnergyLayout.setOnClickListener(null);
        this.viewEnergyLayout = null;
        this.viewTitleBack.setOnClickListener(null);
        this.viewTitleBack = null;
    }
}
