/*
 * Declares the typed handle for the fragment_week_blood_pressure layout. It mirrors the month
 * binding field for field and uses the same WeekAndMonthViewModel type, and differs only in the
 * layout it inflates and binds. Static inflate and bind methods return the concrete binding
 * through the data binding library, whose constructor fills the final view fields once. Callers
 * then set the model, which getModel returns, or null before any is set.
 */
package com.obteto.interactivity.bloodPressure.databinding;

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
import com.obteto.basicres.view.PmpdEncapsulatedProgressView;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.bloodPressure.R;
import com.obteto.interactivity.bloodPressure.viewmodels.WeekAndMonthViewModel;

public abstract class FragmentWeekBloodPressureBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final PmpdEncapsulatedBargrapView bargrap;

  @NonNull
  public final PmpdEncapsulatedLinegrapView pmpdAverageAnalysis;

  @NonNull
  public final CalendarBar pmpdCalenderView;

  @NonNull
  public final PmpdEncapsulatedLinegrapView pmpdMaxAnalysis;

  @NonNull
  public final PmpdEncapsulatedLinegrapView pmpdMinAnalsysi;

  /**
   * Holds whichever view the subclass passes for this slot; it is given a ScrollView type like the
   * month binding's root.
   */
  @NonNull
  public final ScrollView sleepDayScrollview;

  @NonNull
  public final PmpdEncapsulatedProgressView totalTimeBloodPressure;

  /**
   * Starts null; only setModel in a subclass writes it.
   */
  @Bindable
  protected WeekAndMonthViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the base class should track for this
   * binding.
   */
  protected FragmentWeekBloodPressureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PmpdEncapsulatedBargrapView bargrap,
      PmpdEncapsulatedLinegrapView pmpdAverageAnalysis, CalendarBar pmpdCalenderView,
      PmpdEncapsulatedLinegrapView pmpdMaxAnalysis, PmpdEncapsulatedLinegrapView pmpdMinAnalsysi,
      ScrollView sleepDayScrollview, PmpdEncapsulatedProgressView totalTimeBloodPressure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bargrap = bargrap;
    this.pmpdAverageAnalysis = pmpdAverageAnalysis;
    this.pmpdCalenderView = pmpdCalenderView;
    this.pmpdMaxAnalysis = pmpdMaxAnalysis;
    this.pmpdMinAnalsysi = pmpdMinAnalsysi;
    this.sleepDayScrollview = sleepDayScrollview;
    this.totalTimeBloodPressure = totalTimeBloodPressure;
  }

  /**
   * Implementations store the model; null empties the slot.
   */
  public abstract void setModel(@Nullable WeekAndMonthViewModel model);

  @Nullable
  public WeekAndMonthViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWeekBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeekBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast assumes the library's binding for the week layout is this type.
    return DataBindingUtil.<FragmentWeekBloodPressureBinding>inflate(inflater, R.layout.fragment_week_blood_pressure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeekBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeekBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // null and false leave attaching the returned root to the caller.
    return DataBindingUtil.<FragmentWeekBloodPressureBinding>inflate(inflater, R.layout.fragment_week_blood_pressure, null, false, component);
  }

  public static FragmentWeekBloodPressureBinding bind(@NonNull View view) {
    // For a view tree that already shows the week layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWeekBloodPressureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view's root matches the fragment_week_blood_pressure layout.
    return (FragmentWeekBloodPressureBinding)bind(component, view, R.layout.fragment_week_blood_pressure);
  }
}
