/*
 * Exposes the views of the fragment_week layout (a scroll view holding a calendar bar, a bar graph
 * and three line graphs) as final fields, and holds the WeekAndMonthViewModel bound to that
 * layout. The static inflate and bind methods are the entry points: each passes the layout id and
 * a binding component to the data binding library, which builds the concrete subclass and fills
 * these fields. A caller then supplies the model through setModel, whose behaviour the subclass
 * defines.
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

public abstract class FragmentWeekBinding extends ViewDataBinding {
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
  public final ScrollView sleepWeekScrollview;

  /**
   * Returned by getModel and written only by the subclass through setModel, so it stays null until
   * a model has been set.
   */
  @Bindable
  protected WeekAndMonthViewModel mModel;

  /**
   * The view arguments come from the subclass, which looks them up in the inflated layout.
   * _localFieldCount tells the base class how many observable slots it must track for this
   * binding.
   */
  protected FragmentWeekBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PmpdEncapsulatedBargrapView bargrap,
      PmpdEncapsulatedLinegrapView nightGosleepTimeAnalysis,
      PmpdEncapsulatedLinegrapView nightHeartrateTimeAnalysis,
      PmpdEncapsulatedLinegrapView nightWakeupTimeAnalysis, CalendarBar pmpdCalenderView,
      ScrollView sleepWeekScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bargrap = bargrap;
    this.nightGosleepTimeAnalysis = nightGosleepTimeAnalysis;
    this.nightHeartrateTimeAnalysis = nightHeartrateTimeAnalysis;
    this.nightWakeupTimeAnalysis = nightWakeupTimeAnalysis;
    this.pmpdCalenderView = pmpdCalenderView;
    this.sleepWeekScrollview = sleepWeekScrollview;
  }

  public abstract void setModel(@Nullable WeekAndMonthViewModel model);

  @Nullable
  public WeekAndMonthViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates into an optional parent using the default component. When attachToRoot is false, the
   * parent only supplies layout parameters and the returned root is not added to it.
   */
  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentWeekBinding>inflate(inflater, R.layout.fragment_week, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentWeekBinding>inflate(inflater, R.layout.fragment_week, null, false, bindingComponent);
  }

  /**
   * Use this for a view already inflated from fragment_week. The cast in the overload below
   * assumes that the binding found for the view is of this type.
   */
  public static FragmentWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWeekBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentWeekBinding)bind(bindingComponent, view, R.layout.fragment_week);
  }
}
