/*
 * Gives typed access to the views of the fragment_runner layout, plus one bindable RunState
 * variable that feeds an included fragment_base_sport binding. Callers get an instance from the
 * static inflate or bind methods, which go through DataBindingUtil and return the concrete
 * subclass. The constructor stores each view reference once, so the public fields never change
 * after construction. setRunState is abstract: the subclass registers the value for change
 * tracking and schedules a rebind. getRunState only reads the stored field back.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.MaskableViewLayout;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.run.base.RunState;

public abstract class FragmentRunnerBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setRunState. It is null until one is set, and getRunState
   * returns it unchanged.
   */
  @Bindable
  protected RunState mRunState;
  @NonNull
  public final FragmentBaseSportBinding baseSportLayout;

  @NonNull
  public final View line;

  @NonNull
  public final MaskableViewLayout maskLayout;

  @NonNull
  public final TextView runCount;

  @NonNull
  public final TextView runHeartRate;

  @NonNull
  public final ImageView runImgBg;

  @NonNull
  public final TextView runKcal;

  @NonNull
  public final TextView runMinkm;

  @NonNull
  public final TextView runTime;

  @NonNull
  public final TextView sportUnit;

  @NonNull
  public final LinearLayout tipHeartRate;

  @NonNull
  public final LinearLayout tipKcal;

  @NonNull
  public final LinearLayout tipMinkm;

  @NonNull
  public final PMPDBar toolbar;

  protected FragmentRunnerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, FragmentBaseSportBinding baseSportLayout, View line,
      MaskableViewLayout maskLayout, TextView runCount, TextView runHeartRate, ImageView runImgBg,
      TextView runKcal, TextView runMinkm, TextView runTime, TextView sportUnit,
      LinearLayout tipHeartRate, LinearLayout tipKcal, LinearLayout tipMinkm, PMPDBar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.baseSportLayout = baseSportLayout;
    // Marks the included binding as contained in this one, so it is refreshed as part of this
    // binding's passes.
    setContainedBinding(this.baseSportLayout);
    this.line = line;
    this.maskLayout = maskLayout;
    this.runCount = runCount;
    this.runHeartRate = runHeartRate;
    this.runImgBg = runImgBg;
    this.runKcal = runKcal;
    this.runMinkm = runMinkm;
    this.runTime = runTime;
    this.sportUnit = sportUnit;
    this.tipHeartRate = tipHeartRate;
    this.tipKcal = tipKcal;
    this.tipMinkm = tipMinkm;
    this.toolbar = toolbar;
  }

  public abstract void setRunState(@Nullable RunState runState);

  @Nullable
  public RunState getRunState() {
    return mRunState;
  }

  @NonNull
  public static FragmentRunnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. With attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentRunnerBinding>inflate(inflater, R.layout.fragment_runner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRunnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container.
    return DataBindingUtil.<FragmentRunnerBinding>inflate(inflater, R.layout.fragment_runner, null, false, component);
  }

  public static FragmentRunnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRunnerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentRunnerBinding)bind(component, view, R.layout.fragment_runner);
  }
}
