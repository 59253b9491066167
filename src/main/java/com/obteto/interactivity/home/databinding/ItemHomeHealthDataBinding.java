/*
 * Declares the typed binding for item_home_health_data: fifteen view references fixed at
 * construction, plus a bindable HomeHealthModel. Subclasses supply every view through the
 * protected constructor and implement setModel; getModel returns the last model stored, or null
 * before one is set. Every inflate and bind helper ends in DataBindingUtil with the
 * item_home_health_data layout id, using the default binding component where none is given.
 */
package com.obteto.interactivity.home.databinding;

import android.databinding.Bindable;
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

import com.obteto.interactivity.home.R;
import com.obteto.interactivity.home.health.HomeHealthModel;

/**
 * View holder for item_home_health_data, one health card; the concrete subclass binds it to a HomeHealthModel.
 */
public abstract class ItemHomeHealthDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView ecgView;

  @NonNull
  public final TextView heartRate;

  @NonNull
  public final TextView helpTv1;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView id3;

  @NonNull
  public final TextView id4;

  @NonNull
  public final TextView id5;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView progressTipTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView sleepHour;

  @NonNull
  public final TextView sleepMiunte;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout touchRv;

  @Bindable
  protected HomeHealthModel mModel;

  /**
   * The parameters come in alphabetical order of field name, and most share the type TextView. A
   * subclass that passed them in another order would compile but point the fields at the wrong
   * views.
   */
  protected ItemHomeHealthDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView ecgView, TextView heartRate, TextView helpTv1, ImageView iconIv, TextView id3, TextView id4, TextView id5, TextView numTv, TextView progressTipTv, TextView progressTv, TextView sleepHour, TextView sleepMiunte, View titleLayout, TextView titleTv, ConstraintLayout touchRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecgView = ecgView;
    this.heartRate = heartRate;
    this.helpTv1 = helpTv1;
    this.iconIv = iconIv;
    this.id3 = id3;
    this.id4 = id4;
    this.id5 = id5;
    this.numTv = numTv;
    this.progressTipTv = progressTipTv;
    this.progressTv = progressTv;
    this.sleepHour = sleepHour;
    this.sleepMiunte = sleepMiunte;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.touchRv = touchRv;
  }

  /**
   * Subclasses decide how a new model, possibly null, reaches the views.
   */
  public abstract void setModel(@Nullable HomeHealthModel model);

  @Nullable
  public HomeHealthModel getModel() {
    // Returns the stored reference as is, null until setModel has run.
    return mModel;
  }

  @NonNull
  public static ItemHomeHealthDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHealthDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the root to root; false uses root only for layout parameters.
    return DataBindingUtil.<ItemHomeHealthDataBinding>inflate(inflater, R.layout.item_home_health_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching; the caller must add the returned root.
    return DataBindingUtil.<ItemHomeHealthDataBinding>inflate(inflater, R.layout.item_home_health_data, null, false, component);
  }

  public static ItemHomeHealthDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_home_health_data.
   */
  public static ItemHomeHealthDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LItemHomeHealthDataBinding.
    return (ItemHomeHealthDataBinding)bind(component, view, R.layout.item_home_health_data);
  }
}
