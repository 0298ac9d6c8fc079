/*
 * Wires Description2Activity to its views. The constructor looks up the title text view and the
 * back area, keeps the back view so its listener can be removed later, and routes debounced clicks
 * to the activity's OnClick. unbind clears both and works only once.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class Description2Activity_ViewBinding implements Unbinder {
  private Description2Activity target;

  private View view7f0802f3;

  public Description2Activity_ViewBinding(Description2Activity target) {
    // The one-argument form searches the whole window, starting from its decor view, for the bound
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  public Description2Activity_ViewBinding(final Description2Activity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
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
    Description2Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    view7f0802f3.setOnClickListener(null);
    view7f0802f3 = null;
  }
}
