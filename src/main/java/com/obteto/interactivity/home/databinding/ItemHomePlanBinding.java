/*
 * Declares the typed binding for item_home_plan, exposing planItemLayout and planRv as non-null
 * final fields set once through the protected constructor. With no bindable variable, the class
 * carries only view references and the inflate and bind helpers. Those helpers all forward to
 * DataBindingUtil with the item_home_plan layout id and the default binding component where none
 * is given.
 */
package com.obteto.interactivity.home.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obteto.interactivity.home.R;

/**
 * View holder for item_home_plan: today's plans.
 */
public abstract class ItemHomePlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout planItemLayout;

  @NonNull
  public final RecyclerView planRv;

  /**
   * The two views have different types, so passing them in the wrong order fails at compile time;
   * each is stored once and never reassigned.
   */
  protected ItemHomePlanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout planItemLayout, RecyclerView planRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planItemLayout = planItemLayout;
    this.planRv = planRv;
  }

  @NonNull
  public static ItemHomePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return DataBindingUtil.<ItemHomePlanBinding>inflate(inflater, R.layout.item_home_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Parentless inflate; the returned root still needs a container.
    return DataBindingUtil.<ItemHomePlanBinding>inflate(inflater, R.layout.item_home_plan, null, false, component);
  }

  public static ItemHomePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id must match the view's source layout for the runtime to return this binding type.
   */
  public static ItemHomePlanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LItemHomePlanBinding.
    return (ItemHomePlanBinding)bind(component, view, R.layout.item_home_plan);
  }
}
