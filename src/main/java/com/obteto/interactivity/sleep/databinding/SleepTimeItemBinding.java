/*
 * Abstract binding for the sleep time item layout. It keeps a LinearLayout and eleven TextViews
 * for the light sleep, deep sleep and wake-up hour, minute and percent values, together with the
 * bindable DayChildDataModel. Static inflate and bind helpers go through DataBindingUtil with
 * R.layout.sleep_time_item, and overloads without a DataBindingComponent pass the default one.
 * Storing the model and scheduling a rebind are left to a subclass's setData.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.model.DayChildDataModel;

public abstract class SleepTimeItemBinding extends ViewDataBinding {
  /**
   * Returned by getData; it is set only through a subclass's setData.
   */
  @Bindable
  protected DayChildDataModel mData;
  @NonNull
  public final LinearLayout linearLayout2;
  @NonNull
  public final TextView sleepBlewHour;
  @NonNull
  public final TextView sleepBlewMin;
  @NonNull
  public final TextView sleepBlewPer;
  @NonNull
  public final TextView sleepDeepHour;
  @NonNull
  public final TextView sleepDeepMin;
  @NonNull
  public final TextView sleepDeepPer;
  @NonNull
  public final TextView sleepWakePer;
  @NonNull
  public final TextView sleepWakeTimes;
  @NonNull
  public final TextView textView14;
  @NonNull
  public final TextView textView16;
  @NonNull
  public final TextView textView18;
  protected SleepTimeItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout linearLayout2, TextView sleepBlewHour,
      TextView sleepBlewMin, TextView sleepBlewPer, TextView sleepDeepHour, TextView sleepDeepMin,
      TextView sleepDeepPer, TextView sleepWakePer, TextView sleepWakeTimes, TextView textView14,
      TextView textView16, TextView textView18) {
    // localFieldCount is the number of observable slots a subclass registers on the model and its
    // fields.
    super(bindingComponent, root, localFieldCount);
    this.linearLayout2 = linearLayout2;
    this.sleepBlewHour = sleepBlewHour;
    this.sleepBlewMin = sleepBlewMin;
    this.sleepBlewPer = sleepBlewPer;
    this.sleepDeepHour = sleepDeepHour;
    this.sleepDeepMin = sleepDeepMin;
    this.sleepDeepPer = sleepDeepPer;
    this.sleepWakePer = sleepWakePer;
    this.sleepWakeTimes = sleepWakeTimes;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
  }
  /**
   * A subclass is expected to store the model here and schedule the view updates.
   */
  public abstract void setData(@Nullable DayChildDataModel Data);

  @Nullable
  public DayChildDataModel getData() { return mData; }

  @NonNull
  public static SleepTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SleepTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Casting the result holds only while the layout's binding class derives from this type; a
    // different layout there would throw ClassCastException.
    return (SleepTimeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sleep_time_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SleepTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SleepTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attach, the root's layout params are not resolved against any
    // parent.
    return (SleepTimeItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sleep_time_item, null, false, bindingComponent);
  }
  public static SleepTimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static SleepTimeItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from sleep_time_item; views from any other layout fail the
    // cast.
    return (SleepTimeItemBinding)bind(bindingComponent, view, R.layout.sleep_time_item);
  }
}
