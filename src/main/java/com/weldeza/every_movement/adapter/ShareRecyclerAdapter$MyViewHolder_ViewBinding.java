/*
 * Fills a ShareRecyclerAdapter.MyViewHolder's cell layout, icon and name fields from the inflated
 * item_share view when the holder runs ButterKnife.bind, and nulls all three on unbind().
 */
package com.weldeza.every_movement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

/**
 * Finds the cell, icon and name views. Each id must exist in item_share with the declared type.
 */
public class ShareRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ShareRecyclerAdapter.MyViewHolder target;

  public ShareRecyclerAdapter$MyViewHolder_ViewBinding(ShareRecyclerAdapter.MyViewHolder target, View source) {
    this.target = target;

    // item_share_layout is the view that ShareRecyclerAdapter attaches the tap listener to; each
    // lookup throws an IllegalStateException if its id is missing or has another type.
    target.item_share_layout = Utils.findRequiredViewAsType(source, R.id.item_share_layout, "field 'item_share_layout'", LinearLayout.class);
    target.item_share_iv = Utils.findRequiredViewAsType(source, R.id.item_share_iv, "field 'item_share_iv'", ImageView.class);
    target.item_share_tv = Utils.findRequiredViewAsType(source, R.id.item_share_tv, "field 'item_share_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareRecyclerAdapter.MyViewHolder target = this.target;
    // A repeated unbind() throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_share_layout = null;
    target.item_share_iv = null;
    target.item_share_tv = null;
  }
}
