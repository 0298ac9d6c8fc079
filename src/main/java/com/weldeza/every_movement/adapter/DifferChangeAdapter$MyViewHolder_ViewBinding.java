/*
 * Binds a DifferChangeAdapter row holder to its views. The constructor finds the picture, the
 * check-mark image and the clickable container by id and stores them in the holder, failing if any
 * id is missing or has another view type; unbind clears those fields.
 */
package com.weldeza.every_movement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class DifferChangeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DifferChangeAdapter.MyViewHolder target;

  @UiThread
  public DifferChangeAdapter$MyViewHolder_ViewBinding(DifferChangeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'imageView'", ImageView.class);
    target.mYes = Utils.findRequiredViewAsType(source, R.id.item_yes, "field 'mYes'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_water_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DifferChangeAdapter.MyViewHolder target = this.target;
    // Only one unbind is allowed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.mYes = null;
    target.layout = null;
  }
}
