/*
 * Declares the binding for the fragment_climb layout, which includes fragment_base_sport. The
 * included layout is exposed as its own FragmentBaseSportBinding in baseSportLayout, next to text
 * views for time, weather, total, speed, altitude and heart, a toolbar, a mask layout and a
 * background image. Like the base binding, it keeps a bindable RunState, and all static inflate
 * and bind overloads route through DataBindingUtil with R.layout.fragment_climb.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.interactivity.runner.R;
import com.obteto.interactivity.runner.run.base.RunState;

public abstract class FragmentClimbBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final FragmentBaseSportBinding baseSportLayout;
  @NonNull
  public final android.widget.TextView climbAltitude;
  @NonNull
  public final android.widget.TextView climbHeart;
  @NonNull
  public final android.widget.TextView climbSpeed;
  @NonNull
  public final android.widget.TextView climbTime;
  @NonNull
  public final android.widget.TextView climbTotal;
  @NonNull
  public final android.widget.TextView climbWeather;
  @NonNull
  public final View line;
  @NonNull
  public final com.obteto.basicres.view.MaskableViewLayout maskLayout;
  @NonNull
  public final android.widget.ImageView runImgBg;
  @NonNull
  public final android.widget.TextView sportUnit;
  @NonNull
  public final com.obteto.basicres.view.PMPDBar toolbar;
  /**
   * Separate from the child's own mRunState; the implementation copies this value into
   * baseSportLayout when bindings execute.
   */
  @Bindable
  protected RunState mRunState;

  protected FragmentClimbBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , FragmentBaseSportBinding baseSportLayout, android.widget.TextView climbAltitude, android.widget.TextView climbHeart,
        android.widget.TextView climbSpeed, android.widget.TextView climbTime, android.widget.TextView climbTotal,
        android.widget.TextView climbWeather, View line, com.obteto.basicres.view.MaskableViewLayout maskLayout, android.widget.ImageView runImgBg,
        android.widget.TextView sportUnit, com.obteto.basicres.view.PMPDBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSportLayout = baseSportLayout;
    // Makes this binding the container of the included one, so rebind requests from the child are
    // forwarded to this binding instead of being scheduled on their own.
    setContainedBinding(this.baseSportLayout);
    this.climbAltitude = climbAltitude;
    this.climbHeart = climbHeart;
    this.climbSpeed = climbSpeed;
    this.climbTime = climbTime;
    this.climbTotal = climbTotal;
    this.climbWeather = climbWeather;
    this.line = line;
    this.maskLayout = maskLayout;
    this.runImgBg = runImgBg;
    this.sportUnit = sportUnit;
    this.toolbar = toolbar;
  }
  /**
   * The implementation registers and stores the value, then passes it on to baseSportLayout when
   * bindings run.
   */
  public abstract void setRunState(@Nullable RunState runState);
  @Nullable
  public RunState getRunState() {
    return mRunState;
  }
  @NonNull
  public static FragmentClimbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentClimbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentClimbBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_climb, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentClimbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentClimbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching; the caller adds the returned root view.
    return (FragmentClimbBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_climb, null, false, bindingComponent);
  }
  public static FragmentClimbBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentClimbBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds an existing fragment_climb view; the constructor's mapBindings call creates the
    // included base binding as part of this.
    return (FragmentClimbBinding)bind(bindingComponent, view, R.layout.fragment_climb);
  }
}
