/*
 * Abstract binding for the sleep situation item layout. It holds five TextViews passed in by a
 * subclass and the bindable DayChildDataModel, and its static inflate and bind helpers all go
 * through DataBindingUtil with R.layout.sleep_situation_item. Overloads without a
 * DataBindingComponent pass the default component.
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
import android.widget.TextView;

import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.model.DayChildDataModel;

public abstract class SleepSituationItemBinding extends ViewDataBinding {
  /**
   * Read by getData and by a subclass's bind pass; it is set through the subclass's setData.
   */
  @Bindable
  protected DayChildDataModel mData;
  @NonNull
  public final TextView sleepGosleepHour;
  @NonNull
  public final TextView sleepGosleepMin;
  @NonNull
  public final TextView sleepGosleepPer;
  @NonNull
  public final TextView sleepWakePer;
  @NonNull
  public final TextView sleepWakeTimes;
  protected SleepSituationItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView sleepGosleepHour, TextView sleepGosleepMin,
      TextView sleepGosleepPer, TextView sleepWakePer, TextView sleepWakeTimes) {
    // localFieldCount is the number of observable slots the subclass watches;
    // SleepSituationItemBindingImpl passes 3.
    super(bindingComponent, root, localFieldCount);
    this.sleepGosleepHour = sleepGosleepHour;
    this.sleepGosleepMin = sleepGosleepMin;
    this.sleepGosleepPer = sleepGosleepPer;
    this.sleepWakePer = sleepWakePer;
    this.sleepWakeTimes = sleepWakeTimes;
  }
  /**
   * In SleepSituationItemBindingImpl this stores the model, registers it for change notices and
   * schedules a rebind.
   */
  public abstract void setData(@Nullable DayChildDataModel Data);

  @Nullable
  public DayChildDataModel getData() { return mData; }

  @NonNull
  public static SleepSituationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SleepSituationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while the layout's binding class derives from this type.
    return (SleepSituationItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sleep_situation_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SleepSituationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SleepSituationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return (SleepSituationItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sleep_situation_item, null, false, bindingComponent);
  }
  public static SleepSituationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static SleepSituationItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the view must come from sleep_situation_item for the
    // cast to hold.
    return (SleepSituationItemBinding)bind(bindingComponent, view, R.layout.sleep_situation_item);
  }
}
