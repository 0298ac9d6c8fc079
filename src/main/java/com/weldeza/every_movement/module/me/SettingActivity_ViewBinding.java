/*
 * Binds SettingActivity's fields and its OnClick method to views under a source view. The
 * one-argument constructor uses the window's decor view. private_agree_tv2 is both the
 * relativeLayout field and a click target. clear_cache_tv, title_layout_back, private_agree_tv and
 * check_rl are click targets only. Each clickable view is kept and given a
 * DebouncingOnClickListener that forwards to target.OnClick. unbind nulls the four fields and
 * detaches all five listeners, and it throws if called again.
 */
package com.weldeza.every_movement.module.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The five view fields exist so that unbind can remove each view's listener.
   */
  private View view2131231310;

  private View view2131231311;

  private View view2131230872;

  private View view2131231475;

  private View view2131230882;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type.
    target.mCheckTv = Utils.findRequiredViewAsType(source, R.id.check_tv, "field 'mCheckTv'", TextView.class);
    target.mCacheNumberTv = Utils.findRequiredViewAsType(source, R.id.cache_number_tv, "field 'mCacheNumberTv'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    // Found once with findRequiredView and then cast, because this view serves as both a field and
    // a click target.
    view = Utils.findRequiredView(source, R.id.private_agree_tv2, "field 'relativeLayout' and method 'OnClick'");
    target.relativeLayout = Utils.castView(view, R.id.private_agree_tv2, "field 'relativeLayout'", RelativeLayout.class);
    view2131231311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining views have no field and are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.clear_cache_tv, "method 'OnClick'");
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view2131231475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_agree_tv, "method 'OnClick'");
    view2131231310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_rl, "method 'OnClick'");
    view2131230872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of touching already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckTv = null;
    target.mCacheNumberTv = null;
    target.mTitle = null;
    target.relativeLayout = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131231475.setOnClickListener(null);
    view2131231475 = null;
    view2131231310.setOnClickListener(null);
    view2131231310 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
  }
}
