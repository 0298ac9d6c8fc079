/*
 * Wires DoubleAwardActivity's views and clicks by looking up each id under a root view and
 * assigning the result to the matching field. Taps on abandon, draw_gold and close are routed to
 * target.OnClick through debouncing listeners. The three clickable views are also kept here so
 * that unbind can detach their listeners. unbind then nulls every field and the target, so a
 * second call throws.
 */
package com.weldeza.every_movement.module;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class DoubleAwardActivity_ViewBinding implements Unbinder {
  private DoubleAwardActivity target;

  private View abandonView;
  private View drawGoldView;
  private View closeView;

  public DoubleAwardActivity_ViewBinding(DoubleAwardActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public DoubleAwardActivity_ViewBinding(final DoubleAwardActivity target, View source) {
    this.target = target;

    View view;
    target.mGold = Utils.findRequiredViewAsType(source, R.id.award_gold_numebr, "field 'mGold'", TextView.class);
    target.coinToBalance = Utils.findRequiredViewAsType(source, R.id.coinToBalance, "field 'coinToBalance'", TextView.class);
    target.my_gold_layout = Utils.findRequiredViewAsType(source, R.id.my_gold_layout, "field 'my_gold_layout'", LinearLayout.class);
    // findRequiredView is used here rather than a typed lookup because the raw view is needed
    // twice: once cast into the field, and once to receive the click listener.
    view = Utils.findRequiredView(source, R.id.abandon, "field 'abandon' and method 'OnClick'");
    target.abandon = Utils.castView(view, R.id.abandon, "field 'abandon'", TextView.class);
    abandonView = view;
    // The debouncing listener lets a quick double tap reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_gold, "field 'draw_gold' and method 'OnClick'");
    target.draw_gold = Utils.castView(view, R.id.draw_gold, "field 'draw_gold'", TextView.class);
    drawGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mExpressContainer'", FrameLayout.class);
    target.double_layout = Utils.findRequiredViewAsType(source, R.id.double_layout, "field 'double_layout'", RelativeLayout.class);
    target.share_double_layout = Utils.findRequiredViewAsType(source, R.id.share_double_layout, "field 'share_double_layout'", LinearLayout.class);
    // close has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.close, "method 'OnClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DoubleAwardActivity target = this.target;
    // Fails on a second call instead of detaching listeners that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGold = null;
    target.coinToBalance = null;
    target.my_gold_layout = null;
    target.abandon = null;
    target.draw_gold = null;
    target.mExpressContainer = null;
    target.double_layout = null;
    target.share_double_layout = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    abandonView.setOnClickListener(null);
    abandonView = null;
    drawGoldView.setOnClickListener(null);
    drawGoldView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
