/*
 * Wires a CardAdapter row holder to its views. The constructor finds the head image, name and
 * state views in the row by id and assigns them to the holder's fields, and unbind clears them
 * again. Each lookup fails if the id is missing or the view has another type.
 */
package com.weldeza.every_movement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class CardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CardAdapter.MyViewHolder target;

  @UiThread
  public CardAdapter$MyViewHolder_ViewBinding(CardAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_head_iv, "field 'imageView'", ImageView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_state = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'item_state'", TextView.class);
  }

  @Override
  public void unbind() {
    CardAdapter.MyViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.item_name = null;
    target.item_state = null;
  }
}
