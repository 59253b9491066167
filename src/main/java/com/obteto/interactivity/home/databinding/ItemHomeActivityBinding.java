/*
 * Declares the typed binding for the item_home_activity layout, which exposes one RecyclerView and
 * has no variables. All the static inflate overloads end in DataBindingUtil.inflate with that
 * layout id, filling in the default binding component when none is given. bind does the same for a
 * view that was inflated elsewhere, and subclasses hand over the view reference through the
 * protected constructor.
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
 * View holder for item_home_activity: the list of activity banners.
 */
public abstract class ItemHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityRv;

  /**
   * Stores the RecyclerView once; the field is final, so a binding never switches to another list
   * view.
   */
  protected ItemHomeActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView activityRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRv = activityRv;
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemHomeActivityBinding>inflate(inflater, R.layout.item_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return DataBindingUtil.<ItemHomeActivityBinding>inflate(inflater, R.layout.item_home_activity, null, false, component);
  }

  public static ItemHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the runtime which binding to build for the given view.
   */
  public static ItemHomeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LItemHomeActivityBinding.
    return (ItemHomeActivityBinding)bind(component, view, R.layout.item_home_activity);
  }
}
