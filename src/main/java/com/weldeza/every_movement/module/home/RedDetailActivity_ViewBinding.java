/*
 * Connects RedDetailActivity's annotated fields to the views in its layout and routes taps on the
 * status button, the title bar and the share button to its OnClick. The constructor looks up each
 * view by id and sets the fields and listeners. unbind undoes this once, clearing the fields and
 * detaching the listeners.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class RedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private RedDetailActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View view7f08026b;

  private View view7f0802f2;

  private View view7f08026a;

  public RedDetailActivity_ViewBinding(RedDetailActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public RedDetailActivity_ViewBinding(final RedDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout without any of these views fails at
    // bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.red_detail_state, "field 'mRedDetailState' and method 'OnClick'");
    target.mRedDetailState = Utils.castView(view, R.id.red_detail_state, "field 'mRedDetailState'", TextView.class);
    view7f08026b = view;
    // Debounced listener that forwards to OnClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mRedDetailNumber = Utils.findRequiredViewAsType(source, R.id.red_detail_number, "field 'mRedDetailNumber'", TextView.class);
    target.mLotteryPrize = Utils.findRequiredViewAsType(source, R.id.lottery_prize, "field 'mLotteryPrize'", TextView.class);
    target.mLotteryNumber = Utils.findRequiredViewAsType(source, R.id.lottery_number, "field 'mLotteryNumber'", TextView.class);
    target.mLotteryTime = Utils.findRequiredViewAsType(source, R.id.lottery_time, "field 'mLotteryTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.red_detail_recycler, "field 'recyclerView'", RecyclerView.class);
    target.red_state = Utils.findRequiredViewAsType(source, R.id.red_state, "field 'red_state'", TextView.class);
    target.red_time = Utils.findRequiredViewAsType(source, R.id.red_time, "field 'red_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_layout, "method 'OnClick'");
    view7f0802f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_detail_share, "method 'OnClick'");
    view7f08026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRedDetailState = null;
    target.mRedDetailNumber = null;
    target.mLotteryPrize = null;
    target.mLotteryNumber = null;
    target.mLotteryTime = null;
    target.recyclerView = null;
    target.red_state = null;
    target.red_time = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view7f08026b.setOnClickListener(null);
    view7f08026b = null;
    view7f0802f2.setOnClickListener(null);
    view7f0802f2 = null;
    view7f08026a.setOnClickListener(null);
    view7f08026a = null;
  }
}
