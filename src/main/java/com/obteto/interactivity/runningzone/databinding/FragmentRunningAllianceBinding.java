/*
 * Declares the binding for the running-alliance fragment layout: it holds two RecyclerViews, a
 * PMPDBar, two TextViews and three plain Views as final fields, plus the RunningAllianceViewModel
 * behind setModel and getModel. Every inflate and bind factory resolves to
 * R.layout.fragment_running_alliance, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.obteto.interactivity.runningzone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.runningzone.R;
import com.obteto.interactivity.runningzone.viewModel.RunningAllianceViewModel;

public abstract class FragmentRunningAllianceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView customerRv;

  @NonNull
  public final RecyclerView officialRv;

  @NonNull
  public final PMPDBar pmpdbar;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final View view10;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Written by setModel in FragmentRunningAllianceBindingImpl and read back by getModel.
   */
  @Bindable
  protected RunningAllianceViewModel mModel;

  /**
   * The view arguments come from the subclass's slot array; _localFieldCount sets how many
   * observables the base class can track, 1 in FragmentRunningAllianceBindingImpl.
   */
  protected FragmentRunningAllianceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView customerRv, RecyclerView officialRv, PMPDBar pmpdbar,
      TextView textView41, TextView textView42, View view10, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerRv = customerRv;
    this.officialRv = officialRv;
    this.pmpdbar = pmpdbar;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.view10 = view10;
    this.view8 = view8;
    this.view9 = view9;
  }

  public abstract void setModel(@Nullable RunningAllianceViewModel model);

  @Nullable
  public RunningAllianceViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRunningAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and forwards; with attachToParent true the inflated root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunningAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return (FragmentRunningAllianceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_running_alliance, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRunningAllianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRunningAllianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToParent false, so the root comes back detached and no
    // parent supplies its layout params.
    return (FragmentRunningAllianceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_running_alliance, null, false, component);
  }

  public static FragmentRunningAllianceBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRunningAllianceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast expects a view inflated from fragment_running_alliance.
    return (FragmentRunningAllianceBinding)bind(component, view, R.layout.fragment_running_alliance);
  }
}
