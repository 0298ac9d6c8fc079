/*
 * Binds a FriendAdapter row holder to its avatar image, name text and state text by id; each
 * lookup fails if the id is absent or the view type differs. unbind releases the three references,
 * and calling it again throws because target has been nulled.
 */
package com.weldeza.every_movement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class FriendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FriendAdapter.MyViewHolder target;

  @UiThread
  public FriendAdapter$MyViewHolder_ViewBinding(FriendAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.item_head_iv = Utils.findRequiredViewAsType(source, R.id.item_head_iv, "field 'item_head_iv'", ImageView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_state = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'item_state'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared.
    this.target = null;

    target.item_head_iv = null;
    target.item_name = null;
    target.item_state = null;
  }
}
