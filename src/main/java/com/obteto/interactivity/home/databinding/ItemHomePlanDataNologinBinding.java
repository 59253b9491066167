/*
 * Typed access to the item_home_plan_data_nologin layout, which has no view fields or variables,
 * so its use lies in the static factories. Overloads without a component supply DataBindingUtil's
 * default one. inflate passes the layout id so the library inflates the row and builds the
 * matching subclass, and bind builds it for a view already inflated from that layout.
 */
package com.obteto.interactivity.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.interactivity.home.R;

/**
 * View holder for item_home_plan_data_nologin, the plan row a visitor sees.
 */
public abstract class ItemHomePlanDataNologinBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no id'd views.
   */
  protected ItemHomePlanDataNologinBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomePlanDataNologinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePlanDataNologinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The row is added to root only when attachToRoot is true; either way the binding of the
    // inflated row is what comes back.
    return DataBindingUtil.<ItemHomePlanDataNologinBinding>inflate(inflater, R.layout.item_home_plan_data_nologin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePlanDataNologinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePlanDataNologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent.
    return DataBindingUtil.<ItemHomePlanDataNologinBinding>inflate(inflater, R.layout.item_home_plan_data_nologin, null, false, component);
  }

  public static ItemHomePlanDataNologinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomePlanDataNologinBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LItemHomePlanDataNologinBinding.
    return (ItemHomePlanDataNologinBinding)bind(component, view, R.layout.item_home_plan_data_nologin);
  }
}
