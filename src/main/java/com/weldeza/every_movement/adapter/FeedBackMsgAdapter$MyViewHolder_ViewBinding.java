/*
 * Binds a FeedBackMsgAdapter row holder to its time and content text views by id, failing if
 * either is missing or not a TextView. unbind nulls both fields.
 */
package com.weldeza.every_movement.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class FeedBackMsgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FeedBackMsgAdapter.MyViewHolder target;

  @UiThread
  public FeedBackMsgAdapter$MyViewHolder_ViewBinding(FeedBackMsgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.item_msg_time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.item_msg_content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackMsgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail.
    this.target = null;

    target.mTime = null;
    target.mContent = null;
  }
}
