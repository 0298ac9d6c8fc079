/*
 * Finds CardFragment's three bound views in the inflated layout and assigns them to its fields,
 * and unbind sets those fields back to null. findRequiredViewAsType throws if an id is missing or
 * has the wrong view type. unbind works only once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.weldeza.every_movement.module.main;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class CardFragment_ViewBinding implements Unbinder {
  private CardFragment target;

  public CardFragment_ViewBinding(CardFragment target, View source) {
    this.target = target;

    target.mPoerfectDay = Utils.findRequiredViewAsType(source, R.id.poerfect_day_iv, "field 'mPoerfectDay'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler, "field 'recyclerView'", RecyclerView.class);
    target.title_iv_back = Utils.findRequiredViewAsType(source, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    CardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPoerfectDay = null;
    target.recyclerView = null;
    target.title_iv_back = null;
  }
}
