/*
 * Holds the views of the item_step_sprotdate layout, whose one exposed view is the RecyclerView
 * healthRv. The inflate overloads and bind all resolve to the item_step_sprotdate layout id. The
 * forms without a component pass DataBindingUtil's default component.
 */
package com.obteto.interactivity.step.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.interactivity.step.R;

public abstract class ItemStepSprotdateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView healthRv;

  /**
   * _localFieldCount goes to ViewDataBinding, and the subclass passes 0 because this layout
   * observes no fields.
   */
  protected ItemStepSprotdateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView healthRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthRv = healthRv;
  }

  @NonNull
  public static ItemStepSprotdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated root to root, while false uses root only for layout
   * parameters; a null root gives neither.
   */
  @NonNull
  public static ItemStepSprotdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemStepSprotdateBinding>inflate(inflater, R.layout.item_step_sprotdate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStepSprotdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStepSprotdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemStepSprotdateBinding>inflate(inflater, R.layout.item_step_sprotdate, null, false, component);
  }

  public static ItemStepSprotdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes the view was inflated from item_step_sprotdate, because the cast depends on it.
   */
  public static ItemStepSprotdateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemStepSprotdateBinding)bind(component, view, R.layout.item_step_sprotdate);
  }
}
