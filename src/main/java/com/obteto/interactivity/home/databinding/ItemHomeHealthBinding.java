/*
 * Declares the typed binding for item_home_health. It exposes the healthRv RecyclerView as a
 * non-null final field that the subclass constructor sets once. The inflate and bind helpers
 * forward to DataBindingUtil with the item_home_health layout id, substituting the default binding
 * component where none is passed. There is no bindable model and no getter for one.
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

import com.obteto.interactivity.home.R;

/**
 * View holder for item_home_health: the row of health cards.
 */
public abstract class ItemHomeHealthBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView healthRv;

  /**
   * Stores the RecyclerView once; the field is final, so the reference never changes for this
   * binding.
   */
  protected ItemHomeHealthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView healthRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthRv = healthRv;
  }

  @NonNull
  public static ItemHomeHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view joins root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<ItemHomeHealthBinding>inflate(inflater, R.layout.item_home_health, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Parentless inflate: the returned root still has to be added to a container.
    return DataBindingUtil.<ItemHomeHealthBinding>inflate(inflater, R.layout.item_home_health, null, false, component);
  }

  public static ItemHomeHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_home_health for the runtime to build this binding type.
   */
  public static ItemHomeHealthBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LItemHomeHealthBinding.
    return (ItemHomeHealthBinding)bind(component, view, R.layout.item_home_health);
  }
}
