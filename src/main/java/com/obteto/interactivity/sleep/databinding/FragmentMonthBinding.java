/*
 * Declares the typed binding for the fragment_month layout: public final fields for a bar-graph
 * view, three line-graph views, the calendar bar and the scroll container, plus a bindable
 * WeekAndMonthViewModel reference read by getModel. The static inflate and bind overloads obtain a
 * concrete subclass through DataBindingUtil or ViewDataBinding.bind with R.layout.fragment_month
 * and cast it to this type. The protected constructor only stores the views the subclass found;
 * unlike the day binding it has no included layouts to register.
 */
package com.obteto.interactivity.sleep.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.obteto.basicres.view.PmpdEncapsulatedBargrapView;
import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.viewModel.WeekAndMonthViewModel;

public abstract class FragmentMonthBinding extends ViewDataBinding {
  @NonNull
  public final PmpdEncapsulatedBargrapView bargrap;

  @NonNull
  public final PmpdEncapsulatedLinegrapView nightGosleepTimeAnalysis;

  @NonNull
  public final PmpdEncapsulatedLinegrapView nightHeartrateTimeAnalysis;

  @NonNull
  public final PmpdEncapsulatedLinegrapView nightWakeupTimeAnalysis;

  @NonNull
  public final CalendarBar pmpdCalenderView;

  @NonNull
  public final ScrollView sleepMonthScrollview;

  @Bindable
  protected WeekAndMonthViewModel mModel;

  /**
   * View parameters follow field-name order and must match, position by position, what the
   * subclass passes; the three line-graph views share one type, so a swap among them would still
   * compile.
   */
  protected FragmentMonthBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PmpdEncapsulatedBargrapView bargrap,
      PmpdEncapsulatedLinegrapView nightGosleepTimeAnalysis,
      PmpdEncapsulatedLinegrapView nightHeartrateTimeAnalysis,
      PmpdEncapsulatedLinegrapView nightWakeupTimeAnalysis, CalendarBar pmpdCalenderView,
      ScrollView sleepMonthScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bargrap = bargrap;
    this.nightGosleepTimeAnalysis = nightGosleepTimeAnalysis;
    this.nightHeartrateTimeAnalysis = nightHeartrateTimeAnalysis;
    this.nightWakeupTimeAnalysis = nightWakeupTimeAnalysis;
    this.pmpdCalenderView = pmpdCalenderView;
    this.sleepMonthScrollview = sleepMonthScrollview;
  }

  public abstract void setModel(@Nullable WeekAndMonthViewModel model);

  @Nullable
  public WeekAndMonthViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMonthBinding)DataBindingUtil.<FragmentMonthBinding>inflate(inflater, R.layout.fragment_month, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false, so the caller adds the returned root view to its
    // container.
    return (FragmentMonthBinding)DataBindingUtil.<FragmentMonthBinding>inflate(inflater, R.layout.fragment_month, null, false, bindingComponent);
  }

  public static FragmentMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMonthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view being the root of an inflated fragment_month layout.
    return (FragmentMonthBinding)bind(bindingComponent, view, R.layout.fragment_month);
  }
}
