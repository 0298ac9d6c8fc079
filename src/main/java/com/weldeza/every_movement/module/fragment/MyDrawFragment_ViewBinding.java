/*
 * Looks up MyDrawFragment's refresh layout and list by id from its view, then nulls both fields on
 * unbind, which may run only once.
 */
package com.weldeza.every_movement.module.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weldeza.every_movement.R;

public class MyDrawFragment_ViewBinding implements Unbinder {
  private MyDrawFragment target;

  public MyDrawFragment_ViewBinding(MyDrawFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.friend_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyDrawFragment target = this.target;
    // Calling unbind again throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
  }
}
