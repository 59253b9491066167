/*
 * Gives typed access to the fragment_activity_history layout, whose only named view is the PMPDBar
 * field. The static inflate and bind overloads that take no DataBindingComponent pass
 * DataBindingUtil's default component and then behave like their fuller forms. Those fuller forms
 * hand the layout id to DataBindingUtil or to ViewDataBinding's bind. A concrete subclass finds
 * the views and passes them to the protected constructor.
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runningzone.R;

public abstract class FragmentActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final PMPDBar pmpdbar;

  /**
   * Called by a subclass with views already found in the inflated layout; localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected FragmentActivityHistoryBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, PMPDBar pmpdbar) {
    super(bindingComponent, root, localFieldCount);
    this.pmpdbar = pmpdbar;
  }

  @NonNull
  public static FragmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentActivityHistoryBinding>inflate(inflater, R.layout.fragment_activity_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<FragmentActivityHistoryBinding>inflate(inflater, R.layout.fragment_activity_history, null, false, bindingComponent);
  }

  public static FragmentActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActivityHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from fragment_activity_history.
    return (FragmentActivityHistoryBinding)bind(bindingComponent, view, R.layout.fragment_activity_history);
  }
}
