/*
 * Declares the abstract binding for the run detail layout. It holds one final reference for each
 * view in fragment_run_detail_layout that has an id, and it offers static factories that either
 * inflate that layout or attach to a view that is already inflated. Each factory passes
 * R.layout.fragment_run_detail_layout to DataBindingUtil.inflate or to ViewDataBinding.bind. The
 * concrete binding built there supplies the view references through the protected constructor.
 * Callers that pass no DataBindingComponent get the default one from
 * DataBindingUtil.getDefaultComponent.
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

public abstract class FragmentRunDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container4;

  @NonNull
  public final ConstraintLayout container7;

  @NonNull
  public final TextView heartRateAverage;

  @NonNull
  public final TextView heartRateQuickest;

  @NonNull
  public final TextView heartRateSlowest;

  /**
   * line1 to line5, view2 and view22 are typed only as View, so the field stays valid whatever
   * widget class the layout uses for those ids.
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

  /**
   * The noMinKm fields are ImageViews, unlike most of the other ids here, which are TextViews.
   */
  @NonNull
  public final ImageView noMinKm;

  @NonNull
  public final ImageView noMinKm2;

  @NonNull
  public final ImageView noMinKm22;

  @NonNull
  public final TextView runAltitude;

  @NonNull
  public final TextView runCount;

  @NonNull
  public final TextView runKcal;

  @NonNull
  public final TextView runStepCount;

  @NonNull
  public final TextView runStride;

  @NonNull
  public final TextView runTimeCount;

  @NonNull
  public final TextView speedAverage;

  @NonNull
  public final TextView sportTime;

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

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View view2;

  @NonNull
  public final View view22;

  /**
   * Views arrive in the same order as the fields are declared, which is alphabetical by field name
   * and not the order of the views in the layout. Most parameters share the TextView type, so
   * swapping two arguments still compiles but wires a view to the wrong field. The concrete
   * subclass must follow exactly this order.
   */
  protected FragmentRunDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ConstraintLayout container3,
      ConstraintLayout container4, ConstraintLayout container7, TextView heartRateAverage,
      TextView heartRateQuickest, TextView heartRateSlowest, View line1, View line2, View line3,
      View line4, View line5, TextView maxSpeedAverage, TextView mimSpeedAverage,
      ImageView noMinKm, ImageView noMinKm2, ImageView noMinKm22, TextView runAltitude,
      TextView runCount, TextView runKcal, TextView runStepCount, TextView runStride,
      TextView runTimeCount, TextView speedAverage, TextView sportTime,
      TextView strideFrequencyAverage, TextView strideFrequencyMax, TextView strideFrequencyMin,
      TextView textView18, TextView textView20, TextView textView24, TextView textView29,
      TextView textView3, TextView textView30, TextView textView33, TextView textView333,
      TextView textView4, TextView textView44, TextView textView444, TextView textView6,
      TextView textView66, TextView textView666, TextView textView7, TextView textView77,
      TextView textView7777, TextView textView8, TextView textView88, TextView textView888,
      TextView tip, TextView tv1, CircleImageView userIcon, LinearLayout userLayout,
      TextView userName, View view2, View view22) {
    // _localFieldCount tells the base class how many observable fields to track.
    // FragmentRunDetailLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.container3 = container3;
    this.container4 = container4;
    this.container7 = container7;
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
    this.runAltitude = runAltitude;
    this.runCount = runCount;
    this.runKcal = runKcal;
    this.runStepCount = runStepCount;
    this.runStride = runStride;
    this.runTimeCount = runTimeCount;
    this.speedAverage = speedAverage;
    this.sportTime = sportTime;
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
    this.tv1 = tv1;
    this.userIcon = userIcon;
    this.userLayout = userLayout;
    this.userName = userName;
    this.view2 = view2;
    this.view22 = view22;
  }

  /**
   * If attachToRoot is true, the inflated root is added to root. If it is false, root only
   * supplies layout params for the new view.
   */
  @NonNull
  public static FragmentRunDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the fixed layout id and returns the concrete binding created over the new view
    // tree, with bindingComponent handed through to it.
    return (FragmentRunDetailLayoutBinding)DataBindingUtil.<FragmentRunDetailLayoutBinding>inflate(inflater, R.layout.fragment_run_detail_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRunDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, which is the same as calling the overload below
    // with a null bindingComponent replaced by the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root element's layout_ attributes are not
    // resolved against any container until the caller adds the view somewhere.
    return (FragmentRunDetailLayoutBinding)DataBindingUtil.<FragmentRunDetailLayoutBinding>inflate(inflater, R.layout.fragment_run_detail_layout, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one. The
   * view should be the layout's root.
   */
  public static FragmentRunDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRunDetailLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to the protected ViewDataBinding.bind with this layout id. The concrete binding it
    // returns sets its own tag on the view's root.
    return (FragmentRunDetailLayoutBinding)bind(bindingComponent, view, R.layout.fragment_run_detail_layout);
  }
}
