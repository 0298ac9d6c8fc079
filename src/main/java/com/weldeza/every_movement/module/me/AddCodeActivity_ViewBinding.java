/*
 * Resolves the title and the EditText by id in the root view, which is the window's decor view
 * when only the activity is passed. It throws IllegalStateException if either is missing or of
 * another type. Back and submit get debouncing listeners that pass the clicked view to OnClick,
 * whose id switch decides between finishing and submitting.
 */
package com.weldeza.every_movement.module.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

/**
 * Binds AddCodeActivity's title and code input, and sends the back and submit clicks to its
 * OnClick. unbind() may run only once.
 */
public class AddCodeActivity_ViewBinding implements Unbinder {
  private AddCodeActivity target;

  private View titleLayoutBackView;

  private View addCodeSubmitView;

  public AddCodeActivity_ViewBinding(AddCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCodeActivity_ViewBinding(final AddCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.add_code_et, "field 'mCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The debounce keeps a fast double tap from reaching OnClick twice before the main thread runs
    // again. It does not block a tap made after the first request has started.
    view = Utils.findRequiredView(source, R.id.add_code_submit, "method 'OnClick'");
    addCodeSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The input field is reset along with the title, so OnClick must not run after this point. The
    // listeners are detached just below for that reason.
    target.mTitle = null;
    target.mCodeEt = null;

    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    addCodeSubmitView.setOnClickListener(null);
    addCodeSubmitView = null;
  }
}
