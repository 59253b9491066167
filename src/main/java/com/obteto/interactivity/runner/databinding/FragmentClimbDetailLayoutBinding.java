/*
 * Gives typed access to the views of the fragment_climb_detail_layout layout, holding each one in
 * a public final field. The static inflate overloads create the views through DataBindingUtil, and
 * the bind overloads wrap a view tree that already exists. Either way the data binding library
 * builds the concrete subclass, which looks the views up and passes them to the protected
 * constructor. Overloads without a DataBindingComponent forward to the ones that take it, filling
 * in DataBindingUtil.getDefaultComponent(). Callers read the fields after inflate or bind returns
 * and set text or images on the views directly.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.CircleImageView;
import com.obteto.interactivity.runner.R;

/**
 * Abstract so that callers depend only on the fields and factory methods; the data binding library
 * picks the subclass that fills the fields from the layout id.
 */
public abstract class FragmentClimbDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView altitudeAverage;

  @NonNull
  public final ImageView altitudeIcon;

  @NonNull
  public final TextView altitudeMax;

  @NonNull
  public final TextView altitudeMin;

  /**
   * Typed as ConstraintLayout, so the layout must use that class for these ids or the subclass's
   * cast fails at construction.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container4;

  @NonNull
  public final ConstraintLayout container7;

  @NonNull
  public final ConstraintLayout container77;

  @NonNull
  public final TextView heartRateAverage;

  @NonNull
  public final TextView heartRateQuickest;

  @NonNull
  public final TextView heartRateSlowest;

  /**
   * line1 to line5, view2 and view22 are typed as plain View, so only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView maxSpeedAverage;

  @NonNull
  public final TextView mimSpeedAverage;

  @NonNull
  public final ImageView noMinKm;

  @NonNull
  public final ImageView noMinKm2;

  @NonNull
  public final ImageView noMinKm22;

  @NonNull
  public final TextView runCount;

  @NonNull
  public final TextView runKcal;

  @NonNull
  public final TextView runTimeCount;

  @NonNull
  public final TextView runUp;

  @NonNull
  public final TextView speedAverage;

  @NonNull
  public final TextView sportTime;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView strideFrequencyAverage;

  @NonNull
  public final TextView strideFrequencyMax;

  @NonNull
  public final TextView strideFrequencyMin;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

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
  public final TextView textView333333;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView444;

  @NonNull
  public final TextView textView4444;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView666;

  @NonNull
  public final TextView textView6666;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView777;

  @NonNull
  public final TextView textView7777;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView888;

  @NonNull
  public final TextView textView88888;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tv1;

  /**
   * userIcon uses CircleImageView from the basicres module, so the layout must declare that exact
   * class for this id or the subclass's cast fails.
   */
  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vSpeed;

  @NonNull
  public final View view2;

  @NonNull
  public final View view22;

  /**
   * Takes the views in a fixed order that the subclass must follow argument by argument. Swapping
   * two TextView arguments still compiles but binds each field to the wrong view. For example, the
   * subclass passes bindings[51], the view with id altitude_average, first, so it lands in
   * altitudeAverage. _localFieldCount tells ViewDataBinding how many observable fields to track,
   * and the subclass passes 0.
   */
  protected FragmentClimbDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView altitudeAverage, ImageView altitudeIcon,
      TextView altitudeMax, TextView altitudeMin, ConstraintLayout container,
      ConstraintLayout container3, ConstraintLayout container4, ConstraintLayout container7,
      ConstraintLayout container77, TextView heartRateAverage, TextView heartRateQuickest,
      TextView heartRateSlowest, View line1, View line2, View line3, View line4, View line5,
      TextView maxSpeedAverage, TextView mimSpeedAverage, ImageView noMinKm, ImageView noMinKm2,
      ImageView noMinKm22, TextView runCount, TextView runKcal, TextView runTimeCount,
      TextView runUp, TextView speedAverage, TextView sportTime, TextView stepCount,
      TextView strideFrequencyAverage, TextView strideFrequencyMax, TextView strideFrequencyMin,
      TextView textView18, TextView textView20, TextView textView24, TextView textView29,
      TextView textView3, TextView textView30, TextView textView33, TextView textView333,
      TextView textView333333, TextView textView4, TextView textView44, TextView textView444,
      TextView textView4444, TextView textView6, TextView textView66, TextView textView666,
      TextView textView6666, TextView textView7, TextView textView77, TextView textView777,
      TextView textView7777, TextView textView8, TextView textView88, TextView textView888,
      TextView textView88888, TextView tip, TextView tv1, CircleImageView userIcon,
      LinearLayout userLayout, TextView userName, TextView vSpeed, View view2, View view22) {
    // The base class records the component, the root view and the observable-field count before
    // any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.altitudeAverage = altitudeAverage;
    this.altitudeIcon = altitudeIcon;
    this.altitudeMax = altitudeMax;
    this.altitudeMin = altitudeMin;
    this.container = container;
    this.container3 = container3;
    this.container4 = container4;
    this.container7 = container7;
    this.container77 = container77;
    this.heartRateAverage = heartRateAverage;
    this.heartRateQuickest = heartRateQuickest;
    this.heartRateSlowest = heartRateSlowest;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.maxSpeedAverage = maxSpeedAverage;
    this.mimSpeedAverage = mimSpeedAverage;
    this.noMinKm = noMinKm;
    this.noMinKm2 = noMinKm2;
    this.noMinKm22 = noMinKm22;
    this.runCount = runCount;
    this.runKcal = runKcal;
    this.runTimeCount = runTimeCount;
    this.runUp = runUp;
    this.speedAverage = speedAverage;
    this.sportTime = sportTime;
    this.stepCount = stepCount;
    this.strideFrequencyAverage = strideFrequencyAverage;
    this.strideFrequencyMax = strideFrequencyMax;
    this.strideFrequencyMin = strideFrequencyMin;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView24 = textView24;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView30 = textView30;
    this.textView33 = textView33;
    this.textView333 = textView333;
    this.textView333333 = textView333333;
    this.textView4 = textView4;
    this.textView44 = textView44;
    this.textView444 = textView444;
    this.textView4444 = textView4444;
    this.textView6 = textView6;
    this.textView66 = textView66;
    this.textView666 = textView666;
    this.textView6666 = textView6666;
    this.textView7 = textView7;
    this.textView77 = textView77;
    this.textView777 = textView777;
    this.textView7777 = textView7777;
    this.textView8 = textView8;
    this.textView88 = textView88;
    this.textView888 = textView888;
    this.textView88888 = textView88888;
    this.tip = tip;
    this.tv1 = tv1;
    this.userIcon = userIcon;
    this.userLayout = userLayout;
    this.userName = userName;
    this.vSpeed = vSpeed;
    this.view2 = view2;
    this.view22 = view22;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * overload with root when the views go inside a ViewGroup.
   */
  @NonNull
  public static FragmentClimbDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClimbDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing null and false creates a detached tree. DataBindingUtil returns the base
    // ViewDataBinding type, so the result is cast to this class, which the library picks for this
    // layout id.
    return (FragmentClimbDetailLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_climb_detail_layout, null, false, bindingComponent);
  }

  /**
   * Inflates against root so that its layout params apply; with attachToRoot true, the views are
   * also added to root.
   */
  @NonNull
  public static FragmentClimbDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClimbDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every inflate overload ends either here or at the detached variant, and both use the same
    // layout id.
    return (FragmentClimbDetailLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_climb_detail_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps views that were inflated elsewhere, for example by a fragment's own inflater, instead of
   * creating new ones.
   */
  public static FragmentClimbDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClimbDetailLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the inherited ViewDataBinding.bind with this layout id. The id tells the library which
    // binding class to construct for the view, and the cast assumes it yields a
    // FragmentClimbDetailLayoutBinding.
    return (FragmentClimbDetailLayoutBinding)bind(bindingComponent, view, R.layout.fragment_climb_detail_layout);
  }
}
