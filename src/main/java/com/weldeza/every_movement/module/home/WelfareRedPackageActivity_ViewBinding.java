/*
 * Finds the title and list views by id in the root view, which is the decor view when only the
 * activity is passed. The back, my-draws and rules views get debouncing listeners that forward the
 * clicked view to the activity's OnClick, where the id switch picks the action. A missing or
 * mistyped id throws IllegalStateException during binding. The three click views are not fields of
 * the activity; only this binding holds them, so unbind() can detach their listeners.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

/**
 * Binds WelfareRedPackageActivity's title and list, and sends the back, my-draws and rules
 * clicks to its OnClick. unbind() may run only once.
 */
public class WelfareRedPackageActivity_ViewBinding implements Unbinder {
  private WelfareRedPackageActivity target;

  private View titleLayoutBackView;

  private View myDrawTvView;

  private View ruleTvView;

  public WelfareRedPackageActivity_ViewBinding(WelfareRedPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelfareRedPackageActivity_ViewBinding(final WelfareRedPackageActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.welfare_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // For my-draws and rules, this debounce comes before the activity's own isFastClick check on
    // those two entries.
    view = Utils.findRequiredView(source, R.id.my_draw_tv, "method 'OnClick'");
    myDrawTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tv, "method 'OnClick'");
    ruleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelfareRedPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.recyclerView = null;

    // Detaching matters because each listener holds the activity. A later click would otherwise
    // reach OnClick after the activity's fields were cleared.
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    myDrawTvView.setOnClickListener(null);
    myDrawTvView = null;
    ruleTvView.setOnClickListener(null);
    ruleTvView = null;
  }
}
