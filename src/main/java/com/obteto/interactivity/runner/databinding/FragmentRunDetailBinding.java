/*
 * Gives typed, non-null access to the 59 views of the fragment_run_detail layout and static
 * factories that return this abstract type. Callers either inflate a new tree from that layout or
 * bind to one already inflated, and then read or change widgets directly through the public
 * fields. The overloads without a DataBindingComponent argument pass DataBindingUtil's default
 * component to the overload that takes one. A concrete subclass collects the views and passes them
 * all through the protected constructor, which stores each in a final field.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.GrabFocusView;
import com.obteto.basicres.view.PMPDBar;

/**
 * Field names match the layout's view ids as they stand, so their numeric suffixes come from those
 * ids and imply no order or grouping.
 */
public abstract class FragmentRunDetailBinding extends ViewDataBinding {
  /**
   * The five ConstraintLayout containers are numbered 1, 2, 3, 4 and 7; there are no fields named
   * container5 or container6.
   */
  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container4;

  @NonNull
  public final ConstraintLayout container7;

  @NonNull
  public final ImageView endImg;

  /**
   * GrabFocusView and PMPDBar are widget classes from the com.obteto.basicres.view package and are
   * held here with their own types, so their specific methods are available without a cast.
   */
  @NonNull
  public final GrabFocusView grabFocus;

  /**
   * Guideline is a ConstraintLayout helper; it positions other children and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView heartRateAverage;

  @NonNull
  public final TextView heartRateQuickest;

  @NonNull
  public final TextView heartRateSlowest;

  @NonNull
  public final TextView maxSpeedAverage;

  /**
   * The name mimSpeedAverage is used exactly as it appears in the layout id, so renaming the field
   * alone would break the match with mim_speed_average.
   */
  @NonNull
  public final TextView mimSpeedAverage;

  /**
   * noMinKm, noMinKm2 and noMinKm22 are ImageViews, not text fields, so their content is changed
   * through image setters.
   */
  @NonNull
  public final ImageView noMinKm;

  @NonNull
  public final ImageView noMinKm2;

  @NonNull
  public final ImageView noMinKm22;

  /**
   * run* fields are all TextViews, so callers update them with setText on the UI thread like any
   * other TextView.
   */
  @NonNull
  public final TextView runAltitude;

  @NonNull
  public final TextView runCount;

  @NonNull
  public final TextView runKcal;

  @NonNull
  public final TextView runPace;

  @NonNull
  public final TextView runStepCount;

  @NonNull
  public final TextView runStride;

  @NonNull
  public final TextView runTime;

  @NonNull
  public final TextView runTimeCount;

  @NonNull
  public final TextView speedAverage;

  @NonNull
  public final TextView strideFrequencyAverage;

  @NonNull
  public final TextView strideFrequencyMax;

  @NonNull
  public final TextView strideFrequencyMin;

  /**
   * textView16 is typed as a plain View, not a TextView, so setText is not available on it without
   * a cast; the same holds for textView19.
   */
  @NonNull
  public final View textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final View textView19;

  /**
   * textView2 and textView20 are separate ids; the suffix numbering skips values and mixes single,
   * double, triple and quadruple digits, as in textView7, textView77 and textView7777.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView333;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView444;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView666;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView7777;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView888;

  /**
   * tip and tip2 are both TextViews; in the subclass tip2 takes the earlier slot, so their slot
   * order is the reverse of their field order.
   */
  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final PMPDBar toolbar;

  /**
   * view, view2 and view22 are plain Views, so only generic View methods such as setVisibility
   * apply without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view22;

  /**
   * The 59 view parameters must be passed in exactly this order; parameters of the same type, such
   * as the many TextViews, would be silently swapped by a misordered call.
   */
  protected FragmentRunDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container1, ConstraintLayout container2,
      ConstraintLayout container3, ConstraintLayout container4, ConstraintLayout container7,
      ImageView endImg, GrabFocusView grabFocus, Guideline guideline, TextView heartRateAverage,
      TextView heartRateQuickest, TextView heartRateSlowest, TextView maxSpeedAverage,
      TextView mimSpeedAverage, ImageView noMinKm, ImageView noMinKm2, ImageView noMinKm22,
      TextView runAltitude, TextView runCount, TextView runKcal, TextView runPace,
      TextView runStepCount, TextView runStride, TextView runTime, TextView runTimeCount,
      TextView speedAverage, TextView strideFrequencyAverage, TextView strideFrequencyMax,
      TextView strideFrequencyMin, View textView16, TextView textView17, TextView textView18,
      View textView19, TextView textView2, TextView textView20, TextView textView21,
      TextView textView24, TextView textView29, TextView textView3, TextView textView30,
      TextView textView33, TextView textView333, TextView textView4, TextView textView44,
      TextView textView444, TextView textView6, TextView textView66, TextView textView666,
      TextView textView7, TextView textView77, TextView textView7777, TextView textView8,
      TextView textView88, TextView textView888, TextView tip, TextView tip2, PMPDBar toolbar,
      View view, View view2, View view22) {
    // _localFieldCount sets how many observable fields the base class tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container7 = container7;
    this.endImg = endImg;
    this.grabFocus = grabFocus;
    this.guideline = guideline;
    this.heartRateAverage = heartRateAverage;
    this.heartRateQuickest = heartRateQuickest;
    this.heartRateSlowest = heartRateSlowest;
    this.maxSpeedAverage = maxSpeedAverage;
    this.mimSpeedAverage = mimSpeedAverage;
    this.noMinKm = noMinKm;
    this.noMinKm2 = noMinKm2;
    this.noMinKm22 = noMinKm22;
    this.runAltitude = runAltitude;
    this.runCount = runCount;
    this.runKcal = runKcal;
    this.runPace = runPace;
    this.runStepCount = runStepCount;
    this.runStride = runStride;
    this.runTime = runTime;
    this.runTimeCount = runTimeCount;
    this.speedAverage = speedAverage;
    this.strideFrequencyAverage = strideFrequencyAverage;
    this.strideFrequencyMax = strideFrequencyMax;
    this.strideFrequencyMin = strideFrequencyMin;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView30 = textView30;
    this.textView33 = textView33;
    this.textView333 = textView333;
    this.textView4 = textView4;
    this.textView44 = textView44;
    this.textView444 = textView444;
    this.textView6 = textView6;
    this.textView66 = textView66;
    this.textView666 = textView666;
    this.textView7 = textView7;
    this.textView77 = textView77;
    this.textView7777 = textView7777;
    this.textView8 = textView8;
    this.textView88 = textView88;
    this.textView888 = textView888;
    this.tip = tip;
    this.tip2 = tip2;
    this.toolbar = toolbar;
    this.view = view;
    this.view2 = view2;
    this.view22 = view22;
  }

  @NonNull
  public static FragmentRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout resource is fixed to fragment_run_detail, so callers only choose the parent and
    // whether to attach to it.
    return (FragmentRunDetailBinding)DataBindingUtil.<FragmentRunDetailBinding>inflate(inflater, com.obteto.interactivity.runner.R.layout.fragment_run_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRunDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which may be null if none has been set on
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false leaves the tree unattached, so LayoutInflater has no parent to
    // resolve the root's layout parameters against.
    return (FragmentRunDetailBinding)DataBindingUtil.<FragmentRunDetailBinding>inflate(inflater, com.obteto.interactivity.runner.R.layout.fragment_run_detail, null, false, bindingComponent);
  }

  public static FragmentRunDetailBinding bind(@NonNull View view) {
    // Used for a view already inflated from fragment_run_detail; the default component is
    // forwarded as with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRunDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the binding found for this view is of this type, which holds only for a
    // view inflated from this layout.
    return (FragmentRunDetailBinding)bind(bindingComponent, view, com.obteto.interactivity.runner.R.layout.fragment_run_detail);
  }
}
