/*
 * Fills a MyDrawAdapter.MyViewHolder's image field and three text fields from the inflated row
 * when ButterKnife.bind runs in the holder's constructor, and nulls them on unbind(). The target
 * reference is cleared before the fields, so a second unbind() fails fast.
 */
package com.weldeza.every_movement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

/**
 * Finds the image and text views of one draw row. Each id must exist in item_my_draw with the
 * declared type.
 */
public class MyDrawAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyDrawAdapter.MyViewHolder target;

  public MyDrawAdapter$MyViewHolder_ViewBinding(MyDrawAdapter.MyViewHolder target, View source) {
    this.target = target;

    // item_iv is the view that Glide loads the prize icon into; an id that is missing or of
    // another type throws an IllegalStateException when the holder is built.
    target.item_iv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'item_iv'", ImageView.class);
    target.item_prize = Utils.findRequiredViewAsType(source, R.id.item_prize, "field 'item_prize'", TextView.class);
    target.item_number = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'item_number'", TextView.class);
    target.item_end_time = Utils.findRequiredViewAsType(source, R.id.item_end_time, "field 'item_end_time'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDrawAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_iv = null;
    target.item_prize = null;
    target.item_number = null;
    target.item_end_time = null;
  }
}
