/*
 * Fills a MyChallengeAdapter.MyViewHolder's five text fields from the inflated row when the
 * holder's constructor calls ButterKnife.bind, and nulls them again on unbind(); until that call
 * returns the fields are still null.
 */
package com.weldeza.every_movement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

/**
 * Finds the five text views of one challenge row. Each id must exist in item_my_challenge as a
 * TextView.
 */
public class MyChallengeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyChallengeAdapter.MyViewHolder target;

  public MyChallengeAdapter$MyViewHolder_ViewBinding(MyChallengeAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw an IllegalStateException
    // naming the field, so a broken layout fails as soon as the first row is created.
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.item_bonus_pool = Utils.findRequiredViewAsType(source, R.id.item_bonus_pool, "field 'item_bonus_pool'", TextView.class);
    target.item_target_num = Utils.findRequiredViewAsType(source, R.id.item_target_num, "field 'item_target_num'", TextView.class);
    target.item_status = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'item_status'", TextView.class);
    target.item_coin = Utils.findRequiredViewAsType(source, R.id.item_coin, "field 'item_coin'", TextView.class);
  }

  @Override
  public void unbind() {
    MyChallengeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_title = null;
    target.item_bonus_pool = null;
    target.item_target_num = null;
    target.item_status = null;
    target.item_coin = null;
  }
}
