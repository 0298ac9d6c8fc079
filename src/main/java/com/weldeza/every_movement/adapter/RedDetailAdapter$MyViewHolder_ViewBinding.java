/*
 * Fills a RedDetailAdapter.MyViewHolder's name and code fields from the inflated row when the
 * holder runs ButterKnife.bind, and nulls both on unbind().
 */
package com.weldeza.every_movement.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

/**
 * Finds the two text views of one coupon row. Each id must exist in item_red_detail as a
 * TextView.
 */
public class RedDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RedDetailAdapter.MyViewHolder target;

  public RedDetailAdapter$MyViewHolder_ViewBinding(RedDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id throws when the first row is created.
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_code = Utils.findRequiredViewAsType(source, R.id.item_code, "field 'item_code'", TextView.class);
  }

  @Override
  public void unbind() {
    RedDetailAdapter.MyViewHolder target = this.target;
    // Clearing target first means a repeated unbind() throws instead of quietly nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_name = null;
    target.item_code = null;
  }
}
