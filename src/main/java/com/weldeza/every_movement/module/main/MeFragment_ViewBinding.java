/*
 * Binds 18 view fields of the fragment by id from the root view the caller passes in. If an id is
 * absent, or the view is not the expected class, binding throws IllegalStateException and names
 * the field. Ten views get a debouncing listener that hands the clicked view to the fragment's
 * OnClick, which tells them apart by id. Five of those ten are also fields; the other five live
 * only in this binding. unbind() clears the fields first and then removes the ten listeners.
 */
package com.weldeza.every_movement.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weldeza.every_movement.R;

/**
 * Binds MeFragment's views from fragment_me and routes every clickable view to target.OnClick.
 * unbind() reverses all of it and may be called only once.
 */
public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Views that get a click listener are kept here, so unbind() can detach the listeners.
   */
  private View auditLayout1View;

  private View meAddCodeView;

  private View withdrawBalanceView;

  private View myGoldView;

  private View myInviteFriendsLayoutView;

  private View myServiceLayoutView;

  private View myFeedbackLayoutView;

  private View mySettingLayoutView;

  private View titleIvRightView;

  private View codeCopyView;

  /**
   * There is only the two-argument form. A fragment has no window of its own, so the caller passes
   * the inflated root, and every id below must be inside it.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_smart, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // audit_layout1 is stored in the field named linearLayout. The name does not follow the id, so
    // search by the id when tracing it in MeFragment.
    view = Utils.findRequiredView(source, R.id.audit_layout1, "field 'linearLayout' and method 'OnClick'");
    target.linearLayout = Utils.castView(view, R.id.audit_layout1, "field 'linearLayout'", LinearLayout.class);
    auditLayout1View = view;
    // p0 is the view that was clicked, so a single OnClick method can serve all ten listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views are only for display. They are found with findRequiredViewAsType, which checks
    // the class as well as the id, and they get no listener.
    target.Score_points_today = Utils.findRequiredViewAsType(source, R.id.Score_points_today, "field 'Score_points_today'", TextView.class);
    target.current_integral = Utils.findRequiredViewAsType(source, R.id.current_integral, "field 'current_integral'", TextView.class);
    target.todayCoin = Utils.findRequiredViewAsType(source, R.id.todayCoin, "field 'todayCoin'", TextView.class);
    target.receiveCoin = Utils.findRequiredViewAsType(source, R.id.receiveCoin, "field 'receiveCoin'", TextView.class);
    target.me_picture = Utils.findRequiredViewAsType(source, R.id.me_picture, "field 'me_picture'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.me_name_tv, "field 'mName'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.me_invitation_code_tv, "field 'mCode'", TextView.class);
    target.mID = Utils.findRequiredViewAsType(source, R.id.me_id_tv, "field 'mID'", TextView.class);
    // Views that are both fields and click targets follow one pattern: find the View, cast it to
    // the field's type with castView, keep the View, then attach the listener.
    view = Utils.findRequiredView(source, R.id.me_add_code, "field 'mAddCode' and method 'OnClick'");
    target.mAddCode = Utils.castView(view, R.id.me_add_code, "field 'mAddCode'", TextView.class);
    meAddCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // More display-only views, including the layouts the fragment uses as containers.
    target.mRedCountTv = Utils.findRequiredViewAsType(source, R.id.red_count_tv, "field 'mRedCountTv'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.receiveCoin_layout = Utils.findRequiredViewAsType(source, R.id.receiveCoin_layout, "field 'receiveCoin_layout'", LinearLayout.class);
    target.my_bmi_layout = Utils.findRequiredViewAsType(source, R.id.my_bmi_layout, "field 'my_bmi_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.withdrawBalance, "field 'withdrawBalance' and method 'OnClick'");
    target.withdrawBalance = Utils.castView(view, R.id.withdrawBalance, "field 'withdrawBalance'", TextView.class);
    withdrawBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_gold, "field 'my_gold' and method 'OnClick'");
    target.my_gold = Utils.castView(view, R.id.my_gold, "field 'my_gold'", TextView.class);
    myGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_invite_friends_layout, "field 'my_invite_friends_layout' and method 'OnClick'");
    target.my_invite_friends_layout = Utils.castView(view, R.id.my_invite_friends_layout, "field 'my_invite_friends_layout'", RelativeLayout.class);
    myInviteFriendsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // From here on, the click targets have no field on MeFragment. The View kept here is the only
    // reference, and unbind() uses it.
    view = Utils.findRequiredView(source, R.id.my_service_layout, "method 'OnClick'");
    myServiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_feedback_layout, "method 'OnClick'");
    myFeedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting_layout, "method 'OnClick'");
    mySettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_iv_right, "method 'OnClick'");
    titleIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // code_copy is the last listener. The listener views are attached in the same order that
    // unbind() later detaches them.
    view = Utils.findRequiredView(source, R.id.code_copy, "method 'OnClick'");
    codeCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because this.target is already null.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before any field is reset. The binding therefore counts as used even
    // if a later line throws.
    this.target = null;

    // All 18 fields set in the constructor are reset, so the fragment holds no views from the
    // destroyed layout. Any fragment code that reads them after this sees null.
    target.smartRefreshLayout = null;
    target.linearLayout = null;
    target.Score_points_today = null;
    target.current_integral = null;
    target.todayCoin = null;
    target.receiveCoin = null;
    target.me_picture = null;
    target.mName = null;
    target.mCode = null;
    target.mID = null;
    target.mAddCode = null;
    target.mRedCountTv = null;
    target.relativeLayout = null;
    target.receiveCoin_layout = null;
    target.my_bmi_layout = null;
    target.withdrawBalance = null;
    target.my_gold = null;
    target.my_invite_friends_layout = null;

    // All ten listeners are removed. Each one captures the fragment, so leaving them would keep
    // the fragment reachable from the views.
    auditLayout1View.setOnClickListener(null);
    auditLayout1View = null;
    meAddCodeView.setOnClickListener(null);
    meAddCodeView = null;
    withdrawBalanceView.setOnClickListener(null);
    withdrawBalanceView = null;
    myGoldView.setOnClickListener(null);
    myGoldView = null;
    myInviteFriendsLayoutView.setOnClickListener(null);
    myInviteFriendsLayoutView = null;
    myServiceLayoutView.setOnClickListener(null);
    myServiceLayoutView = null;
    myFeedbackLayoutView.setOnClickListener(null);
    myFeedbackLayoutView = null;
    mySettingLayoutView.setOnClickListener(null);
    mySettingLayoutView = null;
    titleIvRightView.setOnClickListener(null);
    titleIvRightView = null;
    codeCopyView.setOnClickListener(null);
    codeCopyView = null;
  }
}
