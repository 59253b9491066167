/*
 * Holds the views of the month_statistics_view layout: an animation view, two linear layouts,
 * three text views and a bar graph view, each stored once by the constructor. It also holds a
 * nullable StepChildViewDataModel that getData returns. setData is abstract, so a subclass stores
 * the data item and reacts to it. The inflate overloads and bind resolve to the
 * month_statistics_view layout id, and those without a component use DataBindingUtil's default
 * component.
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

public abstract class MonthStatisticsViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout sleepNologin;

  @NonNull
  public final TextView sleepTologin;

  @NonNull
  public final PmpdBargrapView stepMonthview;

  @NonNull
  public final TextView stepStepnum;

  @NonNull
  public final TextView stepStepperday;

  @NonNull
  public final LinearLayout totalstepstext;

  /**
   * Null until a subclass's setData stores a value, so getData may return null.
   */
  @Nullable
  @Bindable
  protected StepChildViewDataModel mData;

  /**
   * Each view is stored exactly as received. None is registered as a contained binding, because
   * all of them are plain views.
   */
  protected MonthStatisticsViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, LinearLayout sleepNologin,
      TextView sleepTologin, PmpdBargrapView stepMonthview, TextView stepStepnum,
      TextView stepStepperday, LinearLayout totalstepstext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.sleepNologin = sleepNologin;
    this.sleepTologin = sleepTologin;
    this.stepMonthview = stepMonthview;
    this.stepStepnum = stepStepnum;
    this.stepStepperday = stepStepperday;
    this.totalstepstext = totalstepstext;
  }

  public abstract void setData(@Nullable StepChildViewDataModel data);

  @Nullable
  public StepChildViewDataModel getData() {
    return mData;
  }

  @NonNull
  public static MonthStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to the inflater. A non-null root with attachToRoot false
   * gives the inflated view layout parameters without adding it to root.
   */
  @NonNull
  public static MonthStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MonthStatisticsViewBinding>inflate(inflater, R.layout.month_statistics_view, root, attachToRoot, component);
  }

  @NonNull
  public static MonthStatisticsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the returned root.
   */
  @NonNull
  public static MonthStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<MonthStatisticsViewBinding>inflate(inflater, R.layout.month_statistics_view, null, false, component);
  }

  /**
   * Uses the default component, the same as the inflate overloads without one.
   */
  public static MonthStatisticsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated month_statistics_view tree; the cast assumes that layout.
   */
  public static MonthStatisticsViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (MonthStatisticsViewBinding)bind(component, view, R.layout.month_statistics_view);
  }
}
