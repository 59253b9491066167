/*
 * Declares the typed binding for the fragment_input_sleep layout: public final fields for twenty
 * views (thirteen TextViews for sleep and wake times, dates and totals, a PMPDBar toolbar, two
 * ImageViews and four plain Views), plus a bindable InputSleepViewModel reference. The static
 * inflate and bind overloads obtain a concrete subclass through DataBindingUtil or
 * ViewDataBinding.bind with R.layout.fragment_input_sleep. That subclass finds the views and
 * passes them to the protected constructor here, which only stores them. No included layouts are
 * involved.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.viewModel.InputSleepViewModel;

public abstract class FragmentInputSleepBinding extends ViewDataBinding {
  @NonNull
  public final TextView goSleepDate;

  @NonNull
  public final TextView goSleepTime;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final PMPDBar sleepToolbar;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView totalSleepTimeHourUnit;

  @NonNull
  public final TextView totalSleepTimeMin;

  @NonNull
  public final TextView totalSleepTimeMinUnit;

  @NonNull
  public final TextView totalSleeptimeHour;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final TextView wakeUpDate;

  @NonNull
  public final TextView wakeupTime;

  @Bindable
  protected InputSleepViewModel mModel;

  /**
   * View parameters come in field-name order, not layout order, so the subclass must pass each
   * slot of its bindings array in the matching position. Most of them share the TextView type, so
   * two swapped arguments would still compile and fill the wrong fields.
   */
  protected FragmentInputSleepBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView goSleepDate, TextView goSleepTime, ImageView imageView3,
      ImageView imageView4, PMPDBar sleepToolbar, TextView textView13, TextView textView15,
      TextView textView17, TextView textView19, TextView timeTv, TextView totalSleepTimeHourUnit,
      TextView totalSleepTimeMin, TextView totalSleepTimeMinUnit, TextView totalSleeptimeHour,
      View view10, View view11, View view8, View view9, TextView wakeUpDate, TextView wakeupTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goSleepDate = goSleepDate;
    this.goSleepTime = goSleepTime;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.sleepToolbar = sleepToolbar;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.timeTv = timeTv;
    this.totalSleepTimeHourUnit = totalSleepTimeHourUnit;
    this.totalSleepTimeMin = totalSleepTimeMin;
    this.totalSleepTimeMinUnit = totalSleepTimeMinUnit;
    this.totalSleeptimeHour = totalSleeptimeHour;
    this.view10 = view10;
    this.view11 = view11;
    this.view8 = view8;
    this.view9 = view9;
    this.wakeUpDate = wakeUpDate;
    this.wakeupTime = wakeupTime;
  }

  public abstract void setModel(@Nullable InputSleepViewModel model);

  @Nullable
  public InputSleepViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentInputSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, the default DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters from it.
    return (FragmentInputSleepBinding)DataBindingUtil.<FragmentInputSleepBinding>inflate(inflater, R.layout.fragment_input_sleep, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInputSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false: the caller attaches the returned root view itself.
    return (FragmentInputSleepBinding)DataBindingUtil.<FragmentInputSleepBinding>inflate(inflater, R.layout.fragment_input_sleep, null, false, bindingComponent);
  }

  public static FragmentInputSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInputSleepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Goes through ViewDataBinding.bind with this layout id, so the view passed should be the root
    // of an inflated fragment_input_sleep.
    return (FragmentInputSleepBinding)bind(bindingComponent, view, R.layout.fragment_input_sleep);
  }
}
