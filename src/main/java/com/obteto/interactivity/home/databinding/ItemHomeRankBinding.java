/*
 * Typed access to the item_home_rank layout, exposing its RecyclerView as rankRv. Overloads
 * without a component supply DataBindingUtil's default one and pass the layout id on. The library
 * then inflates or looks up the view and builds the matching subclass, which hands the
 * RecyclerView it found to the protected constructor.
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
 * View holder for item_home_rank: the rank list.
 */
public abstract class ItemHomeRankBinding extends ViewDataBinding {
  /**
   * Declared non-null; the subclass casts slot 1 of its mapped array into it.
   */
  @NonNull
  public final RecyclerView rankRv;

  protected ItemHomeRankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rankRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankRv = rankRv;
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Returns the binding of the inflated layout whether or not the layout was attached to root.
    return DataBindingUtil.<ItemHomeRankBinding>inflate(inflater, R.layout.item_home_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: with no parent, the root's layout_ attributes have nothing to build
    // layout params from.
    return DataBindingUtil.<ItemHomeRankBinding>inflate(inflater, R.layout.item_home_rank, null, false, component);
  }

  public static ItemHomeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeRankBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LItemHomeRankBinding.
    return (ItemHomeRankBinding)bind(component, view, R.layout.item_home_rank);
  }
}
