/*
 * Typed access to the item_home_plan_data layout, exposing its name and time TextViews. The static
 * inflate and bind overloads that take no component supply DataBindingUtil's default one and pass
 * the layout id on. The library then inflates or looks up the row and builds the matching
 * subclass, which hands the views it found to the protected constructor.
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
import android.widget.TextView;

import com.obteto.interactivity.home.R;

/**
 * View holder for item_home_plan_data: one plan (or the empty row).
 */
public abstract class ItemHomePlanDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ItemHomePlanDataBindingImpl passes 0.
   */
  protected ItemHomePlanDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView nameTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemHomePlanDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePlanDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemHomePlanDataBinding>inflate(inflater, R.layout.item_home_plan_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePlanDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePlanDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the row comes back detached, and the root's layout_ attributes have no
    // parent to build layout params from.
    return DataBindingUtil.<ItemHomePlanDataBinding>inflate(inflater, R.layout.item_home_plan_data, null, false, component);
  }

  public static ItemHomePlanDataBinding bind(@NonNull View view) {
    // Defaults the component, the same way the inflate overloads above do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomePlanDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LItemHomePlanDataBinding.
    return (ItemHomePlanDataBinding)bind(component, view, R.layout.item_home_plan_data);
  }
}
