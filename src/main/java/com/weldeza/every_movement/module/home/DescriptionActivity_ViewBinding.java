/*
 * Connects DescriptionActivity's four text fields to views looked up by id and sends debounced
 * clicks on the back area to the activity's OnClick. The constructor fills the fields before
 * initData can use them. unbind nulls the fields, detaches the listener from the stored back view,
 * and throws if called a second time.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class DescriptionActivity_ViewBinding implements Unbinder {
  private DescriptionActivity target;

  /**
   * Kept only so unbind can remove the click listener attached here.
   */
  private View view7f0802f3;

  public DescriptionActivity_ViewBinding(DescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DescriptionActivity_ViewBinding(final DescriptionActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.integral_or_gold = Utils.findRequiredViewAsType(source, R.id.integral_or_gold, "field 'integral_or_gold'", TextView.class);
    target.my_int = Utils.findRequiredViewAsType(source, R.id.my_int, "field 'my_int'", TextView.class);
    target.third_step = Utils.findRequiredViewAsType(source, R.id.third_step, "field 'third_step'", TextView.class);
    // A missing back view makes this lookup throw, with the OnClick method named in the message.
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view7f0802f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.integral_or_gold = null;
    target.my_int = null;
    target.third_step = null;

    view7f0802f3.setOnClickListener(null);
    view7f0802f3 = null;
  }
}
