/*
 * Looks up the view pager by id in the given root and assigns it to
 * DialogInterestingAnswerActivity's field, throwing if it is missing or of another type. unbind
 * nulls the field and refuses a second call.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.view.ViewPagerSlide;

public class DialogInterestingAnswerActivity_ViewBinding implements Unbinder {
  private DialogInterestingAnswerActivity target;

  public DialogInterestingAnswerActivity_ViewBinding(DialogInterestingAnswerActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DialogInterestingAnswerActivity_ViewBinding(DialogInterestingAnswerActivity target,
      View source) {
    this.target = target;

    target.viewPagerSlide = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPagerSlide'", ViewPagerSlide.class);
  }

  @Override
  public void unbind() {
    DialogInterestingAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerSlide = null;
  }
}
