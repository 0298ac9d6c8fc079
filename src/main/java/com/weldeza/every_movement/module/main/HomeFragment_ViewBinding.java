/*
 * Connects a HomeFragment to the views under a root view and sends their clicks to the fragment.
 * The constructor looks up each view by id and stores the typed view in the fragment's field. For
 * twelve of the views it also keeps a local reference and attaches a listener that forwards the
 * clicked view to target.OnClick. unbind() reverses all of this once: it clears every fragment
 * field, then removes every listener and local reference.
 */
package com.weldeza.every_movement.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views and clicks. unbind() sets it to null, which is how a
   * second unbind() call is detected.
   */
  private HomeFragment target;

  /**
   * This and the other View fields below keep each clickable view only so that unbind() can remove
   * its listener later.
   */
  private View shufflingIvView;

  private View exchangeCoinView;

  private View randomIvView;

  private View walkConvertView;

  private View homeStepChallengeIvView;

  private View drawGoldView;

  private View serviceRedEnvelopeFarmLayoutView;

  private View serviceAnswerLayoutView;

  private View serviceOpenRedEnvelopeLayoutView;

  private View homeInviteFriendsIvView;

  private View farmIvView;

  private View serviceMovementGoldLayoutView;

  /**
   * Every id here must be present under source. Utils.findRequiredView throws an
   * IllegalStateException whose message includes the quoted description, so a missing view names
   * the field or method that needed it.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up first as a plain View and cast afterwards, because the same reference
    // is needed both for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.shuffling_iv, "field 'shuffling_iv' and method 'OnClick'");
    target.shuffling_iv = Utils.castView(view, R.id.shuffling_iv, "field 'shuffling_iv'", ImageView.class);
    shufflingIvView = view;
    // The anonymous listener captures target and passes along the view that was clicked, so one
    // OnClick method serves all twelve views. DebouncingOnClickListener lets a single doClick
    // through when clicks arrive almost at the same moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // only need a field and no click handling.
    target.stepTextView = Utils.findRequiredViewAsType(source, R.id.stepTextView, "field 'stepTextView'", TextView.class);
    target.steps_tip = Utils.findRequiredViewAsType(source, R.id.steps_tip, "field 'steps_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchangeCoin, "field 'exchangeCoin' and method 'OnClick'");
    target.exchangeCoin = Utils.castView(view, R.id.exchangeCoin, "field 'exchangeCoin'", TextView.class);
    exchangeCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.random_iv, "field 'random_iv' and method 'OnClick'");
    target.random_iv = Utils.castView(view, R.id.random_iv, "field 'random_iv'", ImageView.class);
    randomIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.walk_convert, "field 'walk_convert' and method 'OnClick'");
    target.walk_convert = Utils.castView(view, R.id.walk_convert, "field 'walk_convert'", ImageView.class);
    walkConvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.home_mileage = Utils.findRequiredViewAsType(source, R.id.home_mileage, "field 'home_mileage'", TextView.class);
    // The field name differs from the id: R.id.home_hour fills mHomeHour. The description names
    // the field, so a failure here reports 'mHomeHour'.
    target.mHomeHour = Utils.findRequiredViewAsType(source, R.id.home_hour, "field 'mHomeHour'", TextView.class);
    target.home_kilocalorie = Utils.findRequiredViewAsType(source, R.id.home_kilocalorie, "field 'home_kilocalorie'", TextView.class);
    target.home_minute = Utils.findRequiredViewAsType(source, R.id.home_minute, "field 'home_minute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_step_challenge_iv, "field 'home_step_challenge_iv' and method 'OnClick'");
    target.home_step_challenge_iv = Utils.castView(view, R.id.home_step_challenge_iv, "field 'home_step_challenge_iv'", ImageView.class);
    homeStepChallengeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.draw_gold, "field 'draw_gold' and method 'OnClick'");
    target.draw_gold = Utils.castView(view, R.id.draw_gold, "field 'draw_gold'", ImageView.class);
    drawGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_red_envelope_farm_layout, "field 'service_red_envelope_farm_layout' and method 'OnClick'");
    target.service_red_envelope_farm_layout = Utils.castView(view, R.id.service_red_envelope_farm_layout, "field 'service_red_envelope_farm_layout'", LinearLayout.class);
    serviceRedEnvelopeFarmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_answer_layout, "field 'service_answer_layout' and method 'OnClick'");
    target.service_answer_layout = Utils.castView(view, R.id.service_answer_layout, "field 'service_answer_layout'", LinearLayout.class);
    serviceAnswerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_open_red_envelope_layout, "field 'service_open_red_envelope_layout' and method 'OnClick'");
    target.service_open_red_envelope_layout = Utils.castView(view, R.id.service_open_red_envelope_layout, "field 'service_open_red_envelope_layout'", LinearLayout.class);
    serviceOpenRedEnvelopeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_invite_friends_iv, "field 'home_invite_friends_iv' and method 'OnClick'");
    target.home_invite_friends_iv = Utils.castView(view, R.id.home_invite_friends_iv, "field 'home_invite_friends_iv'", ImageView.class);
    homeInviteFriendsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.farm_iv, "field 'farm_iv' and method 'OnClick'");
    target.farm_iv = Utils.castView(view, R.id.farm_iv, "field 'farm_iv'", ImageView.class);
    farmIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // home2_layout only gets a field and has no listener, so unbind() only nulls it.
    target.home2_layout = Utils.findRequiredViewAsType(source, R.id.home2_layout, "field 'home2_layout'", LinearLayout.class);
    // This view has a click listener but no fragment field. Its only reference is
    // serviceMovementGoldLayoutView, which is why its description names just the method.
    view = Utils.findRequiredView(source, R.id.service_movement_gold_layout, "method 'OnClick'");
    serviceMovementGoldLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and fails here instead of dereferencing the cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these eighteen fields lets the fragment drop its references to the views after its
    // view hierarchy is gone.
    target.shuffling_iv = null;
    target.stepTextView = null;
    target.steps_tip = null;
    target.exchangeCoin = null;
    target.random_iv = null;
    target.walk_convert = null;
    target.home_mileage = null;
    target.mHomeHour = null;
    target.home_kilocalorie = null;
    target.home_minute = null;
    target.home_step_challenge_iv = null;
    target.draw_gold = null;
    target.service_red_envelope_farm_layout = null;
    target.service_answer_layout = null;
    target.service_open_red_envelope_layout = null;
    target.home_invite_friends_iv = null;
    target.farm_iv = null;
    target.home2_layout = null;

    // Each listener captures the fragment. Removing it stops a view that lives on from keeping the
    // fragment reachable or calling OnClick on it.
    shufflingIvView.setOnClickListener(null);
    shufflingIvView = null;
    exchangeCoinView.setOnClickListener(null);
    exchangeCoinView = null;
    randomIvView.setOnClickListener(null);
    randomIvView = null;
    walkConvertView.setOnClickListener(null);
    walkConvertView = null;
    homeStepChallengeIvView.setOnClickListener(null);
    homeStepChallengeIvView = null;
    drawGoldView.setOnClickListener(null);
    drawGoldView = null;
    serviceRedEnvelopeFarmLayoutView.setOnClickListener(null);
    serviceRedEnvelopeFarmLayoutView = null;
    serviceAnswerLayoutView.setOnClickListener(null);
    serviceAnswerLayoutView = null;
    serviceOpenRedEnvelopeLayoutView.setOnClickListener(null);
    serviceOpenRedEnvelopeLayoutView = null;
    homeInviteFriendsIvView.setOnClickListener(null);
    homeInviteFriendsIvView = null;
    farmIvView.setOnClickListener(null);
    farmIvView = null;
    serviceMovementGoldLayoutView.setOnClickListener(null);
    serviceMovementGoldLayoutView = null;
  }
}
