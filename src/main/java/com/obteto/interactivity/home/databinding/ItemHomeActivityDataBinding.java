/*
 * Declares the typed binding for item_home_activity_data, holding a HomeActivityViewModel in the
 * bindable mModel field. Subclasses implement setModel and decide what is drawn from the model;
 * getModel returns the last value stored, which may be null. The static inflate and bind helpers
 * route every call to DataBindingUtil with the item_home_activity_data layout id, supplying the
 * default binding component where the caller gives none.
 */
package com.obteto.interactivity.home.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.interactivity.home.R;
import com.obteto.interactivity.home.activity.HomeActivityViewModel;

/**
 * View holder for item_home_activity_data: one activity banner.
 */
public abstract class ItemHomeActivityDataBinding extends ViewDataBinding {
  @Bindable
  protected HomeActivityViewModel mModel;

  protected ItemHomeActivityDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In ItemHomeActivityDataBindingImpl this stores the argument in mModel, marks it dirty and
   * requests a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable HomeActivityViewModel model);

  @Nullable
  public HomeActivityViewModel getModel() {
    // Returns the stored reference as is, null until a model has been set.
    return mModel;
  }

  @NonNull
  public static ItemHomeActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeActivityDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // This overload takes the parent and the attach choice; the other inflate forms forward to it
    // or to its parentless twin.
    return DataBindingUtil.<ItemHomeActivityDataBinding>inflate(inflater, R.layout.item_home_activity_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the root has no container layout parameters until it is added
    // somewhere.
    return DataBindingUtil.<ItemHomeActivityDataBinding>inflate(inflater, R.layout.item_home_activity_data, null, false, component);
  }

  public static ItemHomeActivityDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the layout id must match the layout the view came from.
   */
  public static ItemHomeActivityDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LItemHomeActivityDataBinding.
    return (ItemHomeActivityDataBinding)bind(component, view, R.layout.item_home_activity_data);
  }
}
