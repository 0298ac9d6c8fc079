/*
 * Connects a WalkChallengeActivity to its layout. The constructor finds each required view by id,
 * casts it to the declared widget type and stores it in the matching activity field. For seven ids
 * it also installs a debouncing click listener that forwards to the activity's OnClick; three of
 * those ids (back, close and description) get only a listener and no field. The views carrying
 * listeners are kept in this object's own fields so that unbind can detach each listener and then
 * null both them and the activity's view fields, and unbind may run only once.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;

public class WalkChallengeActivity_ViewBinding implements Unbinder {
  private WalkChallengeActivity target;

  /**
   * These hold the views that carry a listener, kept only so unbind can remove it; otherwise the
   * views would keep referencing the activity through the listener.
   */
  private View challenge3000TvView;
  private View challenge8000TvView;
  private View walkImmediateChallengesBtnView;
  private View myChallengeTvView;
  private View titleLayoutBackView;
  private View walkCloseView;
  private View walkDescriptionView;

  public WalkChallengeActivity_ViewBinding(WalkChallengeActivity target) {
    // The decor view is the root for every id lookup, covering the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public WalkChallengeActivity_ViewBinding(final WalkChallengeActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up once and casts it separately because the same view is both stored in a
    // field and given a listener; the text names both in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.challenge_3000_tv, "field 'mChalleng3000' and method 'OnClick'");
    target.mChalleng3000 = Utils.castView(view, R.id.challenge_3000_tv, "field 'mChalleng3000'", TextView.class);
    challenge3000TvView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable posted by any
    // earlier debounced click has run, so a fast double tap reaches OnClick once; OnClick then
    // switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.challenge_8000_tv, "field 'mChalleng8000' and method 'OnClick'");
    target.mChalleng8000 = Utils.castView(view, R.id.challenge_8000_tv, "field 'mChalleng8000'", TextView.class);
    challenge8000TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Views with no click handler are found and type-checked in a single step.
    target.mWalkBanner = Utils.findRequiredViewAsType(source, R.id.walk_banner, "field 'mWalkBanner'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.walk_banner_layout, "field 'relativeLayout'", RelativeLayout.class);
    target.mGoldNumber = Utils.findRequiredViewAsType(source, R.id.my_challenge_gold_number, "field 'mGoldNumber'", TextView.class);
    target.my_challenge_gold = Utils.findRequiredViewAsType(source, R.id.my_challenge_gold, "field 'my_challenge_gold'", TextView.class);
    target.mApplyPersonNumber = Utils.findRequiredViewAsType(source, R.id.apply_person_number, "field 'mApplyPersonNumber'", TextView.class);
    target.mCountDown1 = Utils.findRequiredViewAsType(source, R.id.count_down_1, "field 'mCountDown1'", TextView.class);
    target.mCountDown2 = Utils.findRequiredViewAsType(source, R.id.count_down_2, "field 'mCountDown2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.walk_immediate_challenges_btn, "field 'walk_immediate_challenges_btn' and method 'OnClick'");
    target.walk_immediate_challenges_btn = Utils.castView(view, R.id.walk_immediate_challenges_btn, "field 'walk_immediate_challenges_btn'", TextView.class);
    walkImmediateChallengesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_challenge_tv, "field 'my_challenge_tv' and method 'OnClick'");
    target.my_challenge_tv = Utils.castView(view, R.id.my_challenge_tv, "field 'my_challenge_tv'", ImageView.class);
    myChallengeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mExpressContainer'", FrameLayout.class);
    // Only the listener matters for this id, so the view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.walk_close, "method 'OnClick'");
    walkCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.walk_description, "method 'OnClick'");
    walkDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WalkChallengeActivity target = this.target;
    // Because target is cleared first, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChalleng3000 = null;
    target.mChalleng8000 = null;
    target.mWalkBanner = null;
    target.relativeLayout = null;
    target.mGoldNumber = null;
    target.my_challenge_gold = null;
    target.mApplyPersonNumber = null;
    target.mCountDown1 = null;
    target.mCountDown2 = null;
    target.walk_immediate_challenges_btn = null;
    target.my_challenge_tv = null;
    target.mExpressContainer = null;

    // Removes each listener so the views no longer reach the activity, then drops this object's
    // own references.
    challenge3000TvView.setOnClickListener(null);
    challenge3000TvView = null;
    challenge8000TvView.setOnClickListener(null);
    challenge8000TvView = null;
    walkImmediateChallengesBtnView.setOnClickListener(null);
    walkImmediateChallengesBtnView = null;
    myChallengeTvView.setOnClickListener(null);
    myChallengeTvView = null;
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    walkCloseView.setOnClickListener(null);
    walkCloseView = null;
    walkDescriptionView.setOnClickListener(null);
    walkDescriptionView = null;
  }
}
