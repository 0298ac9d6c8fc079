/*
 * Binds FeedBackMsgActivity's recycler and title fields to views under a source view. It also
 * attaches a debouncing click listener on title_layout_back that calls target.OnClick. The
 * one-argument constructor uses the window's decor view. unbind clears the fields and the
 * listener, and it throws on a second call.
 */
package com.weldeza.every_movement.module.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class FeedBackMsgActivity_ViewBinding implements Unbinder {
  private FeedBackMsgActivity target;

  /**
   * The back view is kept only so that unbind can remove its listener.
   */
  private View view2131231475;

  public FeedBackMsgActivity_ViewBinding(FeedBackMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackMsgActivity_ViewBinding(final FeedBackMsgActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.feed_back_msg_recycler, "field 'recyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    // The back area is bound only as a click target, with no field.
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view2131231475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackMsgActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTitle = null;

    view2131231475.setOnClickListener(null);
    view2131231475 = null;
  }
}
