/*
 * Binds DifferChangeBgActivity's views from a root view and routes two clicks to its OnClick
 * method. The constructor looks up each required view by id and casts it to the field's type. It
 * also keeps the two clickable views in fields so that unbind can detach their listeners later.
 * unbind clears the target reference first, so a second call throws IllegalStateException, and
 * then nulls every bound field and listener holder.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.view.CountdownTextView;

public class DifferChangeBgActivity_ViewBinding implements Unbinder {
  private DifferChangeBgActivity target;

  private View view7f0800ff;

  private View view7f0802f3;

  public DifferChangeBgActivity_ViewBinding(DifferChangeBgActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DifferChangeBgActivity_ViewBinding(final DifferChangeBgActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.change_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mShareBgIv = Utils.findRequiredViewAsType(source, R.id.differ_iv, "field 'mShareBgIv'", ImageView.class);
    target.mBg = Utils.findRequiredViewAsType(source, R.id.share_bg, "field 'mBg'", ImageView.class);
    target.mDifferGoodIv = Utils.findRequiredViewAsType(source, R.id.differ_good_iv, "field 'mDifferGoodIv'", ImageView.class);
    // differ_clock is both a field and a click target, so it is fetched untyped, kept for unbind,
    // and only then cast to CountdownTextView.
    view7f0800ff = Utils.findRequiredView(source, R.id.differ_clock, "field 'countdownTextView' and method 'OnClick'");
    target.countdownTextView = Utils.castView(view7f0800ff, R.id.differ_clock, "field 'countdownTextView'", CountdownTextView.class);
    view7f0800ff.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mTip = Utils.findRequiredViewAsType(source, R.id.share_tip1, "field 'mTip'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.share_code, "field 'mCode'", ImageView.class);
    // The back button has no field on the activity; it is bound only so that its clicks reach
    // OnClick, which tells views apart by id.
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
    DifferChangeBgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mShareBgIv = null;
    target.mBg = null;
    target.mDifferGoodIv = null;
    target.countdownTextView = null;
    target.mTip = null;
    target.mCode = null;

    // Listeners are removed before the holders are dropped, so the views stop referencing the
    // anonymous listeners that capture target.
    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
    view7f0802f3.setOnClickListener(null);
    view7f0802f3 = null;
  }
}
