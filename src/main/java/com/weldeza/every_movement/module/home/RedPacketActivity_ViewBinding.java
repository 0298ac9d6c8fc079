/*
 * Connects a RedPacketActivity to its layout. The constructor finds four required views by id,
 * checks each one against its declared widget type and stores it in the matching activity field.
 * unbind later nulls those fields so the activity stops holding the views.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class RedPacketActivity_ViewBinding implements Unbinder {
  private RedPacketActivity target;

  /**
   * Uses the window's decor view as the search root, so the ids are looked up across the whole
   * activity layout.
   */
  public RedPacketActivity_ViewBinding(RedPacketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketActivity_ViewBinding(RedPacketActivity target, View source) {
    this.target = target;

    target.giftRainLayout = Utils.findRequiredViewAsType(source, R.id.giftrain_view, "field 'giftRainLayout'", LinearLayout.class);
    target.mCountDownNumView = Utils.findRequiredViewAsType(source, R.id.iv_count_timer, "field 'mCountDownNumView'", ImageView.class);
    target.iv_count_prepare = Utils.findRequiredViewAsType(source, R.id.iv_count_prepare, "field 'iv_count_prepare'", ImageView.class);
    target.loot_gold_tv = Utils.findRequiredViewAsType(source, R.id.loot_gold_tv, "field 'loot_gold_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    RedPacketActivity target = this.target;
    // A second unbind call fails here instead of nulling an already cleared target again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftRainLayout = null;
    target.mCountDownNumView = null;
    target.iv_count_prepare = null;
    target.loot_gold_tv = null;
  }
}
