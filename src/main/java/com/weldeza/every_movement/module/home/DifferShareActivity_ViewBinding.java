/*
 * Connects DifferShareActivity to its views. The constructor looks up each required view in source
 * and assigns it to the matching field. It then attaches a DebouncingOnClickListener to the back
 * button and the four share buttons, and each listener forwards to target.OnClick. The view7f…
 * fields keep those five clickable views so that unbind can remove their listeners. unbind clears
 * every field and listener and may run only once.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class DifferShareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private DifferShareActivity target;

  private View view7f0907a6;

  private View view7f0901ab;

  private View view7f0901a8;

  private View view7f0901a9;

  private View view7f0901aa;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs.
   */
  public DifferShareActivity_ViewBinding(DifferShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DifferShareActivity_ViewBinding(final DifferShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.mShareBgIv = Utils.findRequiredViewAsType(source, R.id.differ_iv, "field 'mShareBgIv'", ImageView.class);
    target.mBg = Utils.findRequiredViewAsType(source, R.id.share_bg, "field 'mBg'", ImageView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.share_tip1, "field 'mDesc'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.share_participation_number, "field 'mNumber'", TextView.class);
    target.differ_hour = Utils.findRequiredViewAsType(source, R.id.differ_hour, "field 'differ_hour'", TextView.class);
    target.differ_title = Utils.findRequiredViewAsType(source, R.id.differ_title, "field 'differ_title'", TextView.class);
    target.mDayNumber = Utils.findRequiredViewAsType(source, R.id.differ_day_tv, "field 'mDayNumber'", TextView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.differ_day, "field 'mDay'", TextView.class);
    target.mYearDay = Utils.findRequiredViewAsType(source, R.id.differ_year_tv, "field 'mYearDay'", TextView.class);
    target.mWeek = Utils.findRequiredViewAsType(source, R.id.differ_share_week, "field 'mWeek'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.share_code, "field 'mCode'", ImageView.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", RelativeLayout.class);
    target.mDifferGoodIv = Utils.findRequiredViewAsType(source, R.id.differ_good_iv, "field 'mDifferGoodIv'", ImageView.class);
    // Each clickable view is also kept in its own field because unbind needs it again to remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view7f0907a6 = view;
    // The debouncing listener ignores rapid repeat clicks, then passes the clicked view to
    // target.OnClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.differ_wx, "method 'OnClick'");
    view7f0901ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.differ_pyq, "method 'OnClick'");
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.differ_qun, "method 'OnClick'");
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.differ_qq, "method 'OnClick'");
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DifferShareActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mShareBgIv = null;
    target.mBg = null;
    target.mDesc = null;
    target.mNumber = null;
    target.differ_hour = null;
    target.differ_title = null;
    target.mDayNumber = null;
    target.mDay = null;
    target.mYearDay = null;
    target.mWeek = null;
    target.mCode = null;
    target.mShareLayout = null;
    target.mDifferGoodIv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that point back at target.
    view7f0907a6.setOnClickListener(null);
    view7f0907a6 = null;
    view7f0901ab.setOnClickListener(null);
    view7f0901ab = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
  }
}
