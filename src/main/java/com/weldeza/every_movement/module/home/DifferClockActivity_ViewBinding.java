/*
 * Binds DifferClockActivity's views from a root view and routes its taps and one long press to the
 * activity. Each of the seventeen fields is filled by a required lookup by id, cast to the field's
 * type. The five views that take listeners are also kept in fields so unbind can detach them. Four
 * click targets go through DebouncingOnClickListener to OnClick, and differ_iv's long press goes
 * straight to OnLongClick. unbind clears the target first, so a second call throws
 * IllegalStateException, then nulls every view field and listener holder.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.view.CountdownTextView;

public class DifferClockActivity_ViewBinding implements Unbinder {
  private DifferClockActivity target;

  private View view7f080106;

  private View view7f0800ff;

  private View view7f08010c;

  private View view7f0802f4;

  private View view7f0802f3;

  public DifferClockActivity_ViewBinding(DifferClockActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DifferClockActivity_ViewBinding(final DifferClockActivity target, View source) {
    this.target = target;

    target.mBgLayout = Utils.findRequiredViewAsType(source, R.id.differ_bg_layout, "field 'mBgLayout'", LinearLayout.class);
    target.mRightIv = Utils.findRequiredViewAsType(source, R.id.title_iv_right, "field 'mRightIv'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    // differ_iv is both a field and a listener target, so it is fetched untyped, kept for unbind,
    // and only then cast to ImageView.
    view7f080106 = Utils.findRequiredView(source, R.id.differ_iv, "field 'mDifferIv' and method 'OnLongClick'");
    target.mDifferIv = Utils.castView(view7f080106, R.id.differ_iv, "field 'mDifferIv'", ImageView.class);
    // Not debounced: OnLongClick's result is returned as is, so false leaves the long press
    // unconsumed and true consumes it.
    view7f080106.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View clicked) {
        return target.OnLongClick();
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.differ_name, "field 'mName'", TextView.class);
    target.mNameBottom = Utils.findRequiredViewAsType(source, R.id.differ_tip, "field 'mNameBottom'", TextView.class);
    target.differ_bottom_tip = Utils.findRequiredViewAsType(source, R.id.differ_bottom_tip, "field 'differ_bottom_tip'", TextView.class);
    target.mDifferGoodIv = Utils.findRequiredViewAsType(source, R.id.differ_good_iv, "field 'mDifferGoodIv'", ImageView.class);
    target.mYearDay = Utils.findRequiredViewAsType(source, R.id.differ_year_tv, "field 'mYearDay'", TextView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.differ_day, "field 'mDay'", TextView.class);
    view7f0800ff = Utils.findRequiredView(source, R.id.differ_clock, "field 'countdownTextView' and method 'OnClick'");
    target.countdownTextView = Utils.castView(view7f0800ff, R.id.differ_clock, "field 'countdownTextView'", CountdownTextView.class);
    view7f0800ff.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mTip = Utils.findRequiredViewAsType(source, R.id.clock_tip, "field 'mTip'", TextView.class);
    target.differ_hour = Utils.findRequiredViewAsType(source, R.id.differ_hour, "field 'differ_hour'", TextView.class);
    target.differ_title = Utils.findRequiredViewAsType(source, R.id.differ_title, "field 'differ_title'", TextView.class);
    target.mDayNumber = Utils.findRequiredViewAsType(source, R.id.differ_day_tv, "field 'mDayNumber'", TextView.class);
    target.mDataLayout = Utils.findRequiredViewAsType(source, R.id.differ_data_layout, "field 'mDataLayout'", RelativeLayout.class);
    // differ_replace gets the same treatment as differ_clock: kept as a holder for its listener
    // and cast into mReplace.
    view7f08010c = Utils.findRequiredView(source, R.id.differ_replace, "field 'mReplace' and method 'OnClick'");
    target.mReplace = Utils.castView(view7f08010c, R.id.differ_replace, "field 'mReplace'", TextView.class);
    view7f08010c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // title_layout_right and title_layout_back have no fields on the activity. They are bound only
    // to send clicks to OnClick, which switches on the view id.
    view7f0802f4 = Utils.findRequiredView(source, R.id.title_layout_right, "method 'OnClick'");
    view7f0802f4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view7f0802f3 = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view7f0802f3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DifferClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgLayout = null;
    target.mRightIv = null;
    target.mTitle = null;
    target.mDifferIv = null;
    target.mName = null;
    target.mNameBottom = null;
    target.differ_bottom_tip = null;
    target.mDifferGoodIv = null;
    target.mYearDay = null;
    target.mDay = null;
    target.countdownTextView = null;
    target.mTip = null;
    target.differ_hour = null;
    target.differ_title = null;
    target.mDayNumber = null;
    target.mDataLayout = null;
    target.mReplace = null;

    // Listeners are removed before the holders are dropped, so the views no longer reference the
    // anonymous listeners that capture target.
    view7f080106.setOnLongClickListener(null);
    view7f080106 = null;
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f08010c.setOnClickListener(null);
    view7f08010c = null;
    view7f0802f4.setOnClickListener(null);
    view7f0802f4 = null;
    view7f0802f3.setOnClickListener(null);
    view7f0802f3 = null;
  }
}
