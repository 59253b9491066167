/*
 * Gives typed access to the fragment_sport_history layout's toolbar, top container,
 * SmartRefreshLayout and RecyclerView. Its static inflate and bind methods go through
 * DataBindingUtil with that layout id. No binding variables are declared, and the four final view
 * fields are fixed at construction.
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// 历史详情页 fragment


public abstract class FragmentSportHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView runDetailList;

  /**
   * The refresh container from the SmartRefreshLayout library, held here only as a view reference.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final PMPDBar toolbar;

  @NonNull
  public final FrameLayout topContain;

  /**
   * The parameters follow field order. The subclass supplies each view from its slot array.
   */
  protected FragmentSportHistoryBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView runDetailList, SmartRefreshLayout smartRefreshLayout,
      PMPDBar toolbar, FrameLayout topContain) {
    super(bindingComponent, root, localFieldCount);
    this.runDetailList = runDetailList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.topContain = topContain;
  }

  @NonNull
  public static FragmentSportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates fragment_sport_history. With attachToRoot true, the new view is added to root.
    return DataBindingUtil.<FragmentSportHistoryBinding>inflate(inflater, R.layout.fragment_sport_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Parentless inflate: nothing is attached, so the caller must add the root view to a
    // container.
    return DataBindingUtil.<FragmentSportHistoryBinding>inflate(inflater, R.layout.fragment_sport_history, null, false, component);
  }

  public static FragmentSportHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSportHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding over a view already inflated from fragment_sport_history.
    return (FragmentSportHistoryBinding)bind(component, view, R.layout.fragment_sport_history);
  }
}
