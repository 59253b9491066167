/*
 * Exposes the views of the fragment_ride_guide_layout layout as typed public fields and offers
 * static factories that return this abstract type. The inflate overloads build a new view tree
 * from the layout, while the bind overloads wrap a tree that has already been inflated. Each
 * overload without a DataBindingComponent argument passes DataBindingUtil's default component to
 * its sibling. A concrete subclass supplies the view references through the protected constructor.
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
import android.widget.TextView;

public abstract class FragmentRideGuideLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a reference cannot be swapped
   * after the binding exists.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView7;

  /**
   * line1 and view3 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView sportGuide;

  @NonNull
  public final TextView sportRecoverSuggest;

  @NonNull
  public final TextView sportSource;

  @NonNull
  public final TextView sportSuggest;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View view3;

  /**
   * The argument order must match the order the subclass passes its views in, since every
   * parameter of a given widget type is interchangeable to the compiler.
   */
  protected FragmentRideGuideLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout5, ConstraintLayout container,
      ImageView imageView7, View line1, TextView sportGuide, TextView sportRecoverSuggest,
      TextView sportSource, TextView sportSuggest, TextView tv1, View view3) {
    // _localFieldCount tells the base class how many observable fields it has to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout5 = constraintLayout5;
    this.container = container;
    this.imageView7 = imageView7;
    this.line1 = line1;
    this.sportGuide = sportGuide;
    this.sportRecoverSuggest = sportRecoverSuggest;
    this.sportSource = sportSource;
    this.sportSuggest = sportSuggest;
    this.tv1 = tv1;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentRideGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRideGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout resource is fixed here, so callers only choose the parent and whether to attach
    // to it.
    return (FragmentRideGuideLayoutBinding)DataBindingUtil.<FragmentRideGuideLayoutBinding>inflate(inflater, com.obteto.interactivity.runner.R.layout.fragment_ride_guide_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRideGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRideGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent and false leaves the new tree unattached, and LayoutInflater then has
    // no parent to resolve the root's layout parameters against.
    return (FragmentRideGuideLayoutBinding)DataBindingUtil.<FragmentRideGuideLayoutBinding>inflate(inflater, com.obteto.interactivity.runner.R.layout.fragment_ride_guide_layout, null, false, bindingComponent);
  }

  public static FragmentRideGuideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRideGuideLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // This works only on a view inflated from this same layout, because the cast assumes the
    // returned binding is of this type.
    return (FragmentRideGuideLayoutBinding)bind(bindingComponent, view, com.obteto.interactivity.runner.R.layout.fragment_ride_guide_layout);
  }
}
