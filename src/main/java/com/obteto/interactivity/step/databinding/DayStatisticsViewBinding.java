/*
 * Typed binding for the day_statistics_view layout. It exposes that layout's views as final fields
 * and keeps the bound StepChildViewDataModel. Each inflate overload ends in
 * DataBindingUtil.inflate with this layout, using the default component when none is given, and
 * bind wraps a view that is already inflated. setData is left to the subclass, which stores the
 * model, marks it dirty and requests a rebind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obteto.basicres.view.PmpdLinegraphView;
import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.model.StepChildViewDataModel;

public abstract class DayStatisticsViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout sleepNologin;

  @NonNull
  public final TextView sleepTologin;

  @NonNull
  public final PmpdLinegraphView stepPmpdlinegraphview;

  @NonNull
  public final TextView stepStepnum;

  @NonNull
  public final TextView weekFamous;

  @NonNull
  public final ImageView weekIcon;

  /**
   * The bound model, returned by getData and written by the subclass's setData.
   */
  @Bindable
  protected StepChildViewDataModel mData;

  /**
   * _localFieldCount is the number of observables the subclass tracks;
   * DayStatisticsViewBindingImpl passes 6.
   */
  protected DayStatisticsViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, LinearLayout sleepNologin,
      TextView sleepTologin, PmpdLinegraphView stepPmpdlinegraphview, TextView stepStepnum,
      TextView weekFamous, ImageView weekIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.sleepNologin = sleepNologin;
    this.sleepTologin = sleepTologin;
    this.stepPmpdlinegraphview = stepPmpdlinegraphview;
    this.stepStepnum = stepStepnum;
    this.weekFamous = weekFamous;
    this.weekIcon = weekIcon;
  }

  public abstract void setData(@Nullable StepChildViewDataModel data);

  @Nullable
  public StepChildViewDataModel getData() {
    return mData;
  }

  @NonNull
  public static DayStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that custom adapters registered there still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DayStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return DataBindingUtil.<DayStatisticsViewBinding>inflate(inflater, R.layout.day_statistics_view, root, attachToRoot, component);
  }

  @NonNull
  public static DayStatisticsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DayStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout's root layout parameters are not resolved against any container.
    return DataBindingUtil.<DayStatisticsViewBinding>inflate(inflater, R.layout.day_statistics_view, null, false, component);
  }

  public static DayStatisticsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DayStatisticsViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up or builds the binding for a view that was inflated from day_statistics_view.
    return (DayStatisticsViewBinding)bind(component, view, R.layout.day_statistics_view);
  }
}
