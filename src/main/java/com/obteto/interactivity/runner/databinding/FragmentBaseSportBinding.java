/*
 * Declares the binding for the fragment_base_sport layout: final references to its buttons, image
 * views and long-press wrappers, plus a bindable RunState that subclasses store through
 * setRunState. Callers get an instance from the static inflate or bind methods, which all delegate
 * to DataBindingUtil with this layout's resource id and cast the result. The view fields are
 * assigned once in the constructor and never change afterwards.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.interactivity.runner.run.base.RunState;

public abstract class FragmentBaseSportBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.constraint.ConstraintLayout baseSportLayout;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.Button pauseSport;
  @NonNull
  public final android.widget.ImageView showMap;
  @NonNull
  public final com.obteto.basicres.view.LongPressWrapper sportFinish;
  @NonNull
  public final android.widget.ImageView sportLock;
  @NonNull
  public final android.widget.Button startSport;
  @NonNull
  public final com.obteto.basicres.view.LongPressWrapper unlock;
  /**
   * Written by the subclass's setRunState and returned by getRunState.
   */
  @Bindable
  protected RunState mRunState;

  protected FragmentBaseSportBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.support.constraint.ConstraintLayout baseSportLayout, android.widget.ImageView imageView, android.widget.Button pauseSport,
        android.widget.ImageView showMap, com.obteto.basicres.view.LongPressWrapper sportFinish, android.widget.ImageView sportLock,
        android.widget.Button startSport, com.obteto.basicres.view.LongPressWrapper unlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseSportLayout = baseSportLayout;
    this.imageView = imageView;
    this.pauseSport = pauseSport;
    this.showMap = showMap;
    this.sportFinish = sportFinish;
    this.sportLock = sportLock;
    this.startSport = startSport;
    this.unlock = unlock;
  }
  /**
   * The implementation stores the value in mRunState; whether it also marks bindings dirty is up
   * to that subclass.
   */
  public abstract void setRunState(@Nullable RunState runState);
  @Nullable
  public RunState getRunState() {
    return mRunState;
  }
  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters come from the globally set
    // component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil returns the generic type; the cast holds because the layout id decides which
    // binding class is created.
    return (FragmentBaseSportBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obteto.interactivity.runner.R.layout.fragment_base_sport, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view is inflated detached and the caller
    // must add it to a hierarchy.
    return (FragmentBaseSportBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.obteto.interactivity.runner.R.layout.fragment_base_sport, null, false, bindingComponent);
  }
  public static FragmentBaseSportBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentBaseSportBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from fragment_base_sport rather than inflating a new
    // one.
    return (FragmentBaseSportBinding)bind(bindingComponent, view, com.obteto.interactivity.runner.R.layout.fragment_base_sport);
  }
}
