/*
 * Declares the typed handle for the fragment_month_blood_pressure layout. Public final fields
 * reference a calendar bar, a bar graph, a progress view, three line graphs and the ScrollView,
 * and a bindable slot holds a WeekAndMonthViewModel. Static inflate and bind methods return the
 * concrete subclass through the data binding library, and its constructor fills these fields once.
 * Callers inflate or bind, then call setModel. getModel returns the last model set, or null before
 * any is set.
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

public abstract class FragmentMonthBloodPressureBinding extends ViewDataBinding {
  /**
   * Every view field is set once by the constructor from the mapped views and is never reassigned.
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
   * The subclass passes slot 0, the layout's root, here, so this field is the whole fragment's
   * view tree.
   */
  @NonNull
  public final ScrollView sleepDayScrollview;

  @NonNull
  public final PmpdEncapsulatedProgressView totalTimeBloodPressure;

  /**
   * Starts null; only the subclass setModel writes it.
   */
  @Bindable
  protected WeekAndMonthViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1.
   */
  protected FragmentMonthBloodPressureBinding(DataBindingComponent _bindingComponent, View _root,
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
  public static FragmentMonthBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonthBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast assumes the library's binding for this layout is this type.
    return DataBindingUtil.<FragmentMonthBloodPressureBinding>inflate(inflater, R.layout.fragment_month_blood_pressure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonthBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // null and false leave attaching the returned root to the caller.
    return DataBindingUtil.<FragmentMonthBloodPressureBinding>inflate(inflater, R.layout.fragment_month_blood_pressure, null, false, component);
  }

  public static FragmentMonthBloodPressureBinding bind(@NonNull View view) {
    // For a view tree that already shows this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMonthBloodPressureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view's root matches the fragment_month_blood_pressure layout.
    return (FragmentMonthBloodPressureBinding)bind(component, view, R.layout.fragment_month_blood_pressure);
  }
}
