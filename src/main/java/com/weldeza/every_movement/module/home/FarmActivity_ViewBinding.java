/*
 * Wires FarmActivity's views at bind time. It assigns the head image and the name, withdraw and
 * balance texts, attaches a debounced listener to each of 24 clickable views that hands the tapped
 * view to target.OnClick, and then fills mCropIvList, mCropStateList and mLandList. Each
 * listener's view is kept in its own field, so unbind() can remove the listener after nulling the
 * target's fields. Because every listener calls the same OnClick, that method has to tell taps
 * apart by the view it receives.
 */
package com.weldeza.every_movement.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldeza.every_movement.R;
import com.weldeza.tasklibrary.view.CountdownTextView;

/**
 * Binds FarmActivity's views, routes the plots, land tiles and buttons to OnClick, and builds the
 * three plot lists in the order of their @BindViews (crop 3,2,1,4,5,6,9,8,7), so index i of each
 * list is the same plot. unbind() may run only once.
 */
public class FarmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); a null here is how unbind() detects a
   * repeated call.
   */
  private FarmActivity target;

  /**
   * Each listener source is kept so unbind() can detach it.
   */
  private View dialogRuleIvView;

  /**
   * These fields follow the order in which the constructor attaches listeners, with plates and
   * land tiles interleaved; that order has no effect on any list index.
   */
  private View crop3IvPlateView;

  private View crop2IvPlateView;

  private View crop1IvPlateView;

  private View crop4IvPlateView;

  private View imageView5View;

  private View crop5IvPlateView;

  private View imageView7View;

  private View crop6IvPlateView;

  private View imageView13View;

  private View crop9IvPlateView;

  private View imageView6View;

  private View crop8IvPlateView;

  private View imageView12View;

  private View crop7IvPlateView;

  private View imageView4View;

  private View farmGatherView;

  private View imageView2View;

  private View farmSeedView;

  private View imageView11View;

  private View farmCattleAccelerateView;

  private View imageView14View;

  private View imageViewView;

  private View imageView10View;

  /**
   * Binds against the activity's decor view, so the farm layout must already be set on the window.
   */
  public FarmActivity_ViewBinding(FarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FarmActivity_ViewBinding(final FarmActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view only long enough to store it in its
    // field and attach its listener.
    View view;
    // Views without a listener are looked up and cast in one call; a missing id or a wrong type
    // throws an IllegalStateException naming the field.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.farm_name_head, "field 'mHeadIv'", ImageView.class);
    // dialog_rule_iv is both a field and a click source, so it is found once as a plain View and
    // then cast, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.dialog_rule_iv, "field 'dialog_rule_iv' and method 'OnClick'");
    target.dialog_rule_iv = Utils.castView(view, R.id.dialog_rule_iv, "field 'dialog_rule_iv'", ImageView.class);
    dialogRuleIvView = view;
    // Any tap on a debounced view that comes before the re-enable posted by the previous tap has
    // run on the main thread is dropped, so a quick double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.farm_name_tv, "field 'mName'", TextView.class);
    target.mWithDraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'mWithDraw'", TextView.class);
    target.mGoldNumber = Utils.findRequiredViewAsType(source, R.id.balance, "field 'mGoldNumber'", TextView.class);
    // Crop 3's plate is found here only as a click source; it is looked up again further down as
    // index 0 of mCropIvList.
    view = Utils.findRequiredView(source, R.id.crop_3_iv_plate, "method 'OnClick'");
    crop3IvPlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Crop 2's plate, which is index 1 in mCropIvList.
    view = Utils.findRequiredView(source, R.id.crop_2_iv_plate, "method 'OnClick'");
    crop2IvPlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Crop 1's plate, index 2 in mCropIvList, which shares that index with crop_1_tv and
    // imageView2.
    view = Utils.findRequiredView(source, R.id.crop_1_iv_plate, "method 'OnClick'");
    crop1IvPlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Crop 4's plate, index 3.
    view = Utils.findRequiredView(source, R.id.crop_4_iv_plate, "method 'OnClick'");
    crop4IvPlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // imageView5 is land tile index 4 in mLandList, the same index as crop 5's plate and
    // crop_5_tv.
    view = Utils.findRequiredView(source, R.id.imageView5, "method 'OnClick'");
    imageView5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Crop 5's plate, index 4.
    view = Utils.findRequiredView(source, R.id.crop_5_iv_plate, "method 'OnClick'");
    crop5IvPlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // imageView7, land tile index 5, pairs with crop 6.
    view = Utils.findRequiredView(source, R.id.imageView7, "method 'OnClick'");
    imageView7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Crop 6's plate, index 5.
    view = Utils.findRequiredView(source, R.id.crop_6_iv_plate, "method 'OnClick'");
    crop6IvPlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // imageView13, land tile index 6, pairs with crop 9.
    view = Utils.findRequiredView(source, R.id.imageView13, "method 'OnClick'");
    imageView13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Crop 9's plate comes before crops 8 and 7, so crop numbers 9, 8 and 7 map to indexes 6, 7
    // and 8.
    view = Utils.findRequiredView(source, R.id.crop_9_iv_plate, "method 'OnClick'");
    crop9IvPlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // imageView6, land tile index 7, pairs with crop 8.
    view = Utils.findRequiredView(source, R.id.imageView6, "method 'OnClick'");
    imageView6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Crop 8's plate, index 7.
    view = Utils.findRequiredView(source, R.id.crop_8_iv_plate, "method 'OnClick'");
    crop8IvPlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // imageView12, land tile index 8, pairs with crop 7.
    view = Utils.findRequiredView(source, R.id.imageView12, "method 'OnClick'");
    imageView12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Crop 7's plate, at the last index, 8.
    view = Utils.findRequiredView(source, R.id.crop_7_iv_plate, "method 'OnClick'");
    crop7IvPlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // imageView4 is clickable but belongs to none of the three lists, so it has no plot index and
    // OnClick can only recognise it by its id.
    view = Utils.findRequiredView(source, R.id.imageView4, "method 'OnClick'");
    imageView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // farm_gather, farm_seed and farm_cattle_accelerate get a listener but no field on the target.
    view = Utils.findRequiredView(source, R.id.farm_gather, "method 'OnClick'");
    farmGatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // imageView2, land tile index 2, pairs with crop 1.
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'OnClick'");
    imageView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.farm_seed, "method 'OnClick'");
    farmSeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // imageView11 is land tile index 0 and pairs with crop 3, the first plate.
    view = Utils.findRequiredView(source, R.id.imageView11, "method 'OnClick'");
    imageView11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.farm_cattle_accelerate, "method 'OnClick'");
    farmCattleAccelerateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // imageView14, land tile index 3, pairs with crop 4.
    view = Utils.findRequiredView(source, R.id.imageView14, "method 'OnClick'");
    imageView14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // imageView, the one without a number, is land tile index 1 and pairs with crop 2.
    view = Utils.findRequiredView(source, R.id.imageView, "method 'OnClick'");
    imageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // imageView10, like imageView4, is clickable but in no list; it is the last listener attached
    // here and the last one that unbind() detaches.
    view = Utils.findRequiredView(source, R.id.imageView10, "method 'OnClick'");
    imageView10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each list keeps the @BindViews order, which is the plot index order.
    target.mCropIvList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.crop_3_iv_plate, "field 'mCropIvList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_2_iv_plate, "field 'mCropIvList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_1_iv_plate, "field 'mCropIvList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_4_iv_plate, "field 'mCropIvList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_5_iv_plate, "field 'mCropIvList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_6_iv_plate, "field 'mCropIvList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_9_iv_plate, "field 'mCropIvList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_8_iv_plate, "field 'mCropIvList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_7_iv_plate, "field 'mCropIvList'", ImageView.class));
    // The countdown texts get no listener; crop_9_tv at index 6 is the state text for crop 9's
    // plate at index 6 of mCropIvList.
    target.mCropStateList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.crop_3_tv, "field 'mCropStateList'", CountdownTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_2_tv, "field 'mCropStateList'", CountdownTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_1_tv, "field 'mCropStateList'", CountdownTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_4_tv, "field 'mCropStateList'", CountdownTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_5_tv, "field 'mCropStateList'", CountdownTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_6_tv, "field 'mCropStateList'", CountdownTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_9_tv, "field 'mCropStateList'", CountdownTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_8_tv, "field 'mCropStateList'", CountdownTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.crop_7_tv, "field 'mCropStateList'", CountdownTextView.class));
    // The tile ids run as imageView11, imageView, imageView2, imageView14, imageView5, imageView7,
    // imageView13, imageView6, imageView12, so a tile must be reached through its list index,
    // never matched to a plot by the number in its id. Required lookups never return null, so the
    // filtering leaves all nine entries in each list.
    target.mLandList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'mLandList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mLandList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mLandList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView14, "field 'mLandList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'mLandList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'mLandList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView13, "field 'mLandList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'mLandList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'mLandList'", ImageView.class));
  }

  /**
   * Runs at most once: it clears target first, then the target's fields, then detaches and drops
   * each of the 24 listeners.
   */
  @Override
  public void unbind() {
    FarmActivity target = this.target;
    // A second call throws here, because the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.dialog_rule_iv = null;
    target.mName = null;
    target.mWithDraw = null;
    target.mGoldNumber = null;
    // The lists are replaced by null rather than emptied, so any reference to a list taken earlier
    // still holds its nine views.
    target.mCropIvList = null;
    target.mCropStateList = null;
    target.mLandList = null;

    // Removing the listener drops the view's reference to the activity through that listener; the
    // field is then nulled so that this binding holds no views.
    dialogRuleIvView.setOnClickListener(null);
    dialogRuleIvView = null;
    crop3IvPlateView.setOnClickListener(null);
    crop3IvPlateView = null;
    crop2IvPlateView.setOnClickListener(null);
    crop2IvPlateView = null;
    crop1IvPlateView.setOnClickListener(null);
    crop1IvPlateView = null;
    crop4IvPlateView.setOnClickListener(null);
    crop4IvPlateView = null;
    imageView5View.setOnClickListener(null);
    imageView5View = null;
    crop5IvPlateView.setOnClickListener(null);
    crop5IvPlateView = null;
    imageView7View.setOnClickListener(null);
    imageView7View = null;
    crop6IvPlateView.setOnClickListener(null);
    crop6IvPlateView = null;
    imageView13View.setOnClickListener(null);
    imageView13View = null;
    crop9IvPlateView.setOnClickListener(null);
    crop9IvPlateView = null;
    imageView6View.setOnClickListener(null);
    imageView6View = null;
    crop8IvPlateView.setOnClickListener(null);
    crop8IvPlateView = null;
    imageView12View.setOnClickListener(null);
    imageView12View = null;
    crop7IvPlateView.setOnClickListener(null);
    crop7IvPlateView = null;
    imageView4View.setOnClickListener(null);
    imageView4View = null;
    farmGatherView.setOnClickListener(null);
    farmGatherView = null;
    imageView2View.setOnClickListener(null);
    imageView2View = null;
    farmSeedView.setOnClickListener(null);
    farmSeedView = null;
    imageView11View.setOnClickListener(null);
    imageView11View = null;
    farmCattleAccelerateView.setOnClickListener(null);
    farmCattleAccelerateView = null;
    imageView14View.setOnClickListener(null);
    imageView14View = null;
    imageViewView.setOnClickListener(null);
    imageViewView = null;
    imageView10View.setOnClickListener(null);
    imageView10View = null;
  }
}
