/*
 * Binds RelationActivity's three text fields and its OnClick method to views under a source view.
 * The one-argument constructor uses the window's decor view. Two views, title_layout_back and
 * clear_cache_tv, are bound only as click targets. Each one is kept in a field and given a
 * DebouncingOnClickListener that forwards to target.OnClick. unbind nulls the fields and removes
 * both listeners, and it throws IllegalStateException if called again.
 */
package com.weldeza.every_movement.module.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class RelationActivity_ViewBinding implements Unbinder {
  private RelationActivity target;

  /**
   * Each of these view fields exists so unbind can detach that view's listener.
   */
  private View view2131230882;

  private View view2131231475;

  public RelationActivity_ViewBinding(RelationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelationActivity_ViewBinding(final RelationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.one_tv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'one_tv'", TextView.class);
    target.business_tv = Utils.findRequiredViewAsType(source, R.id.business_tv, "field 'business_tv'", TextView.class);
    // Both clickable views call the same OnClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view2131231475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_tv, "method 'OnClick'");
    view2131230882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RelationActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.one_tv = null;
    target.business_tv = null;

    // Listeners are removed before the references are dropped, so the views no longer call the
    // released activity.
    view2131231475.setOnClickListener(null);
    view2131231475 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
  }
}
