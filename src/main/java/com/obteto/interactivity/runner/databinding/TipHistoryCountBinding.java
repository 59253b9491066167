/*
 * Typed binding for the tip_history_count layout that exposes its single TextView. Each static
 * inflate and bind overload ends in a DataBindingUtil call with R.layout.tip_history_count, so
 * DataBindingUtil creates the concrete binding. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.obteto.interactivity.runner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.interactivity.runner.R;

public abstract class TipHistoryCountBinding extends ViewDataBinding {
  /**
   * The layout's only view, which is also the root, since the subclass reads it from slot 0.
   */
  @NonNull
  public final TextView historyCount;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the concrete class passes
   * 0.
   */
  protected TipHistoryCountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView historyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyCount = historyCount;
  }

  @NonNull
  public static TipHistoryCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TipHistoryCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (TipHistoryCountBinding)DataBindingUtil.<TipHistoryCountBinding>inflate(inflater, R.layout.tip_history_count, root, attachToRoot, component);
  }

  @NonNull
  public static TipHistoryCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TipHistoryCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and no attaching give a detached view, with no parent layout params.
    return (TipHistoryCountBinding)DataBindingUtil.<TipHistoryCountBinding>inflate(inflater, R.layout.tip_history_count, null, false, component);
  }

  public static TipHistoryCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TipHistoryCountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from this layout, instead of inflating a new one.
    return (TipHistoryCountBinding)bind(component, view, R.layout.tip_history_count);
  }
}
