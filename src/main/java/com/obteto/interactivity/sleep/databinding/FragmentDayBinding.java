/*
 * Declares the typed binding for the fragment_day layout: public final fields hold the calendar
 * bar, two line-graph views, the scroll container and four bindings of included layouts, and a
 * bindable DayViewModel reference backs getModel. The static inflate and bind overloads obtain a
 * concrete subclass through DataBindingUtil or ViewDataBinding.bind with R.layout.fragment_day and
 * hand it back as this abstract type. The subclass calls the protected constructor with views it
 * has already located in the inflated tree. That constructor registers each included binding as a
 * contained child, so the child's rebind requests pass through this binding.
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

import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.viewModel.DayViewModel;

public abstract class FragmentDayBinding extends ViewDataBinding {
  @NonNull
  public final CalendarBar pmpdCalenderView;

  @NonNull
  public final PmpdEncapsulatedLinegrapView pmpdNightSleepHeart;

  @NonNull
  public final PmpdEncapsulatedLinegrapView pmpdNightSo2;

  /**
   * Binding of an included layout rather than a plain view; like the other three such fields it is
   * registered as a contained binding in the constructor.
   */
  @NonNull
  public final SleepAnalysisItemBinding sleepAnalysisItem;

  @NonNull
  public final ScrollView sleepDayScrollview;

  @NonNull
  public final DaySleeptimeViewBinding sleepDaySleeptime;

  @NonNull
  public final SleepDreamItemBinding sleepDreamItem;

  @NonNull
  public final SleepTimeItemBinding sleepTimeItem;

  @Bindable
  protected DayViewModel mModel;

  protected FragmentDayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CalendarBar pmpdCalenderView,
      PmpdEncapsulatedLinegrapView pmpdNightSleepHeart, PmpdEncapsulatedLinegrapView pmpdNightSo2,
      SleepAnalysisItemBinding sleepAnalysisItem, ScrollView sleepDayScrollview,
      DaySleeptimeViewBinding sleepDaySleeptime, SleepDreamItemBinding sleepDreamItem,
      SleepTimeItemBinding sleepTimeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pmpdCalenderView = pmpdCalenderView;
    this.pmpdNightSleepHeart = pmpdNightSleepHeart;
    this.pmpdNightSo2 = pmpdNightSo2;
    this.sleepAnalysisItem = sleepAnalysisItem;
    // Each included binding is registered right after its field is assigned, so that child's
    // rebind requests are routed through this binding.
    setContainedBinding(this.sleepAnalysisItem);
    this.sleepDayScrollview = sleepDayScrollview;
    this.sleepDaySleeptime = sleepDaySleeptime;
    setContainedBinding(this.sleepDaySleeptime);
    this.sleepDreamItem = sleepDreamItem;
    setContainedBinding(this.sleepDreamItem);
    this.sleepTimeItem = sleepTimeItem;
    setContainedBinding(this.sleepTimeItem);
  }

  public abstract void setModel(@Nullable DayViewModel model);

  @Nullable
  public DayViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDayBinding)DataBindingUtil.<FragmentDayBinding>inflate(inflater, R.layout.fragment_day, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return (FragmentDayBinding)DataBindingUtil.<FragmentDayBinding>inflate(inflater, R.layout.fragment_day, null, false, bindingComponent);
  }

  public static FragmentDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view being the root of an inflated fragment_day layout.
    return (FragmentDayBinding)bind(bindingComponent, view, R.layout.fragment_day);
  }
}
