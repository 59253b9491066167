/*
 * Abstract data-binding class for the fragment_base_heart_rate layout, exposing the layout's date
 * selector, relative layout and toolbar views and a bindable BaseHeartRateViewModel. The static
 * inflate overloads all end in DataBindingUtil.inflate with that layout id, using the default
 * binding component when none is given. The bind overloads wrap a view already inflated from that
 * layout. The concrete subclass supplies setModel and the binding logic.
 */
package com.obteto.interactivity.heart.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.dateselector.DateSelectorView;
import com.obteto.interactivity.heart.R;
import com.obteto.interactivity.heart.viewmodel.BaseHeartRateViewModel;

public abstract class FragmentBaseHeartRateBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectorView dateSelector;
  @NonNull
  public final RelativeLayout frameLayout;
  @NonNull
  public final PMPDBar heartToolbar;
  /**
   * Set by the subclass's setModel; getModel returns it as is, possibly null.
   */
  @Bindable
  protected BaseHeartRateViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * three views come from the subclass's mapped bindings.
   */
  protected FragmentBaseHeartRateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DateSelectorView dateSelector, RelativeLayout frameLayout,
      PMPDBar heartToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSelector = dateSelector;
    this.frameLayout = frameLayout;
    this.heartToolbar = heartToolbar;
  }

  public abstract void setModel(@Nullable BaseHeartRateViewModel model);

  @Nullable
  public BaseHeartRateViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBaseHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentBaseHeartRateBinding)DataBindingUtil.<FragmentBaseHeartRateBinding>inflate(inflater, R.layout.fragment_base_heart_rate, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the inflated root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentBaseHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentBaseHeartRateBinding)DataBindingUtil.<FragmentBaseHeartRateBinding>inflate(inflater, R.layout.fragment_base_heart_rate, null, false, bindingComponent);
  }

  /**
   * Uses the default component, like the inflate overloads that take none.
   */
  public static FragmentBaseHeartRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBaseHeartRateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentBaseHeartRateBinding)bind(bindingComponent, view, R.layout.fragment_base_heart_rate);
  }
}
