/*
 * Defines the binding for the week statistics layout: public final references to seven of its
 * views, a @Bindable data model, and static factories. The inflate overloads inflate
 * R.layout.week_statistics_view through DataBindingUtil, and bind attaches a binding to a view
 * that is already inflated. Each overload without a DataBindingComponent passes the default
 * component. getData returns only what a subclass's setData has written into mData.
 */
package com.obteto.interactivity.step.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.obteto.basicres.view.PmpdBargrapView;
import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.model.StepChildViewDataModel;

public abstract class WeekStatisticsViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout sleepNologin;

  @NonNull
  public final TextView sleepTologin;

  @NonNull
  public final TextView stepStepnum;

  @NonNull
  public final TextView stepStepperday;

  @NonNull
  public final PmpdBargrapView stepWeekview;

  @NonNull
  public final LinearLayout totalstepstext;

  /**
   * Read by getData and by binding passes; it is protected so that the concrete binding can assign
   * it.
   */
  @Bindable
  protected StepChildViewDataModel mData;

  /**
   * _localFieldCount is the number of observables the subclass can register. The view arguments
   * are stored exactly as given, one per field.
   */
  protected WeekStatisticsViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, LinearLayout sleepNologin,
      TextView sleepTologin, TextView stepStepnum, TextView stepStepperday,
      PmpdBargrapView stepWeekview, LinearLayout totalstepstext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.sleepNologin = sleepNologin;
    this.sleepTologin = sleepTologin;
    this.stepStepnum = stepStepnum;
    this.stepStepperday = stepStepperday;
    this.stepWeekview = stepWeekview;
    this.totalstepstext = totalstepstext;
  }

  public abstract void setData(@Nullable StepChildViewDataModel data);

  @Nullable
  public StepChildViewDataModel getData() {
    return mData;
  }

  /**
   * When root is given and attachToRoot is false, the inflated layout takes its layout params from
   * root without being added to it.
   */
  @NonNull
  public static WeekStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeekStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on DataBindingUtil returning a binding of this type for
    // R.layout.week_statistics_view.
    return (WeekStatisticsViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.week_statistics_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WeekStatisticsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeekStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates a detached view with no parent to supply layout params.
    return (WeekStatisticsViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.week_statistics_view, null, false, bindingComponent);
  }

  public static WeekStatisticsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WeekStatisticsViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated from this layout and casts the resulting binding to
    // this type.
    return (WeekStatisticsViewBinding)bind(bindingComponent, view, R.layout.week_statistics_view);
  }
}
