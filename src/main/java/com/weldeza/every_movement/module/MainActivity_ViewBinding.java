/*
 * Binds MainActivity's views from its layout into the activity's fields using ButterKnife. It
 * sends clicks on the four tab containers to the activity's single OnClick method. The constructor
 * must run after the layout is set, because each lookup is required and fails when its id is
 * absent. unbind reverses the binding once: it nulls the activity's fields and detaches the
 * listeners through view references this class keeps itself.
 */
package com.weldeza.every_movement.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.view.ViewPagerSlide;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared, so a second unbind call is
   * detected.
   */
  private MainActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach each clickable view after those
   * fields are nulled.
   */
  private View llHomeView;
  private View llCategoryView;
  private View llMineView;
  private View llServiceView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is of another type; the quoted text names the
    // field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerSlide, "field 'viewPager'", ViewPagerSlide.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'OnClick'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the first one has
    // been handled, so a fast double tap triggers OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four containers share OnClick, so the handler has to tell them apart by the clicked
        // view.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'OnClick'");
    target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    llCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'OnClick'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'll_service' and method 'OnClick'");
    target.ll_service = Utils.castView(view, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.audit_iv = Utils.findRequiredViewAsType(source, R.id.audit_iv, "field 'audit_iv'", ImageView.class);
    target.audit_tv = Utils.findRequiredViewAsType(source, R.id.audit_tv, "field 'audit_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind, or one made after a failed construction left the target unset, fails here
    // instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binder no longer refers to the activity.
    this.target = null;

    target.viewPager = null;
    target.llHome = null;
    target.llCategory = null;
    target.llMine = null;
    target.ll_service = null;
    target.audit_iv = null;
    target.audit_tv = null;

    // Each listener captures the target, so removing it keeps the view from holding the activity
    // after unbinding.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llCategoryView.setOnClickListener(null);
    llCategoryView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
  }
}
