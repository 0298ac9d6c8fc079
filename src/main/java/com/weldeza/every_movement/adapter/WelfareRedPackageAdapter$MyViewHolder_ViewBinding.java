/*
 * Binds the views of one red-package row holder and releases them again. The constructor looks up
 * each of seven ids in the row view, checks its class, and stores the result in the matching
 * holder field. unbind() nulls those fields and then its own target, so calling it a second time
 * throws.
 */
package com.weldeza.every_movement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class WelfareRedPackageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WelfareRedPackageAdapter.MyViewHolder target;

  public WelfareRedPackageAdapter$MyViewHolder_ViewBinding(WelfareRedPackageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The view is looked up by id and cast to the given class; if it is missing or of another
    // class, ButterKnife throws an error that includes the quoted field text.
    target.item_iv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'item_iv'", ImageView.class);
    target.item_prize = Utils.findRequiredViewAsType(source, R.id.item_prize, "field 'item_prize'", TextView.class);
    target.item_number = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'item_number'", TextView.class);
    target.item_stare_time = Utils.findRequiredViewAsType(source, R.id.item_stare_time, "field 'item_stare_time'", TextView.class);
    target.item_end_time = Utils.findRequiredViewAsType(source, R.id.item_end_time, "field 'item_end_time'", TextView.class);
    // item_iv2 is looked up as a TextView because the adapter sets its text and background.
    target.item_iv2 = Utils.findRequiredViewAsType(source, R.id.item_iv2, "field 'item_iv2'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.welfare_red_package_layout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WelfareRedPackageAdapter.MyViewHolder target = this.target;
    // A cleared target marks a binding that has already been undone, so a repeated unbind fails
    // here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_iv = null;
    target.item_prize = null;
    target.item_number = null;
    target.item_stare_time = null;
    target.item_end_time = null;
    target.item_iv2 = null;
    target.relativeLayout = null;
  }
}
