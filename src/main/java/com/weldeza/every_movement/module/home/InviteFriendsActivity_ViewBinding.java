/*
 * Connects InviteFriendsActivity to its views. The constructor finds the two text fields and six
 * clickable views under the source view, and keeps the clickables in fields so that unbind can
 * detach them. Every listener forwards the clicked view to target.OnClick, which picks the action
 * from the view id. unbind clears the text fields, listeners and stored views, and can run only
 * once per binding.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  private View view2131231475;

  private View view2131230905;

  private View view2131231389;

  private View view2131231725;

  private View view2131231726;

  private View view2131231727;

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // With only the activity given, the window's decor view becomes the root that all six lookups
    // search under.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field or method that the view serves, for the error raised when
    // the id is absent.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mCodeNumber = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'mCodeNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    // Each clickable view is kept in its own field so unbind can remove the listener later.
    view2131231475 = view;
    // The listener passes the clicked view itself to OnClick, so OnClick can tell which of the six
    // views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'OnClick'");
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq_layout, "method 'OnClick'");
    view2131231389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_share_layout, "method 'OnClick'");
    view2131231725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_share_layout2, "method 'OnClick'");
    view2131231726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_share_pyq_layout, "method 'OnClick'");
    view2131231727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // target is nulled on the line below, so calling unbind a second time reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCodeNumber = null;

    // Removing each listener drops its reference to the activity before the stored view is
    // cleared.
    view2131231475.setOnClickListener(null);
    view2131231475 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131231389.setOnClickListener(null);
    view2131231389 = null;
    view2131231725.setOnClickListener(null);
    view2131231725 = null;
    view2131231726.setOnClickListener(null);
    view2131231726 = null;
    view2131231727.setOnClickListener(null);
    view2131231727 = null;
  }
}
