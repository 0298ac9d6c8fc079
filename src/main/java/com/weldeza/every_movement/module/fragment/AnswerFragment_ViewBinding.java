/*
 * Looks up AnswerFragment's views by id from the inflated layout and writes them into its fields,
 * then nulls those fields again on unbind, which may run only once.
 */
package com.weldeza.every_movement.module.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class AnswerFragment_ViewBinding implements Unbinder {
  private AnswerFragment target;

  public AnswerFragment_ViewBinding(AnswerFragment target, View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mTime'", TextView.class);
    target.mAnswerNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mAnswerNumber'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.question_stem, "field 'mTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.quetion_choice_group, "field 'radioGroup'", RadioGroup.class);
    // The three buttons are listed in ra_a, ra_b, ra_c order, which is the index order that
    // initView and the change listener rely on; each lookup is required, so a missing id fails
    // here.
    target.radioButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ra_a, "field 'radioButtons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.ra_b, "field 'radioButtons'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.ra_c, "field 'radioButtons'", RadioButton.class));
  }

  @Override
  public void unbind() {
    AnswerFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mAnswerNumber = null;
    target.mTitle = null;
    target.radioGroup = null;
    target.radioButtons = null;
  }
}
