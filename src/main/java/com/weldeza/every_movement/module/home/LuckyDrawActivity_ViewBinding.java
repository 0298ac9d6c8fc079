/*
 * Looks up each view by id in the given root and stores it on the activity. If an id is missing or
 * the view is of another type, it throws IllegalStateException naming the field or method. Each
 * clickable view gets one debouncing listener that passes the clicked view to OnClick, where a
 * switch on the id picks the action. The one-argument constructor uses the activity's decor view
 * as the root, so the layout must already be set. Views that get a listener are kept in fields so
 * unbind() can detach them after clearing the activity's fields.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

/**
 * Binds LuckyDrawActivity's views and sends the back, draw, share and extra clicks to its
 * OnClick. unbind() may run only once.
 */
public class LuckyDrawActivity_ViewBinding implements Unbinder {
  private LuckyDrawActivity target;

  private View luckyExtraView;

  private View titleLayoutBackView;

  private View luckyStartView;

  private View luckyShareView;

  public LuckyDrawActivity_ViewBinding(LuckyDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LuckyDrawActivity_ViewBinding(final LuckyDrawActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mPrize = Utils.findRequiredViewAsType(source, R.id.lucky_prize_tv, "field 'mPrize'", TextView.class);
    target.mLuckyNum = Utils.findRequiredViewAsType(source, R.id.lucky_num_tv, "field 'mLuckyNum'", TextView.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.lucky_result_tv, "field 'mResult'", TextView.class);
    // lucky_extra is both a field and a click target. It is found as a plain View and cast for
    // mExtra, and that same View keeps the listener.
    view = Utils.findRequiredView(source, R.id.lucky_extra, "field 'mExtra' and method 'OnClick'");
    target.mExtra = Utils.castView(view, R.id.lucky_extra, "field 'mExtra'", TextView.class);
    luckyExtraView = view;
    // DebouncingOnClickListener drops a click that follows a handled one before the main thread
    // has run again. For share, the activity's isFastClick check applies on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lucky_start, "method 'OnClick'");
    luckyStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lucky_share, "method 'OnClick'");
    luckyShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LuckyDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPrize = null;
    target.mLuckyNum = null;
    target.mResult = null;
    target.mExtra = null;

    // The listeners are removed as well as the references, because each one holds the activity. A
    // click after unbind would otherwise still call OnClick on an activity whose view fields are
    // now null.
    luckyExtraView.setOnClickListener(null);
    luckyExtraView = null;
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    luckyStartView.setOnClickListener(null);
    luckyStartView = null;
    luckyShareView.setOnClickListener(null);
    luckyShareView = null;
  }
}
