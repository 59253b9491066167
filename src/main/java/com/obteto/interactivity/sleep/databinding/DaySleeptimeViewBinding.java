/*
 * Binds the day_sleeptime_view layout. It holds non-null references to the layout's named views,
 * including a Lottie animation and a SleepLayoutView graph, plus a bindable DayChildDataModel. The
 * static inflate overloads go through DataBindingUtil with either the default component or one the
 * caller supplies. The bind overloads attach to a view that is already inflated. setData is
 * abstract, so a concrete subclass decides how the model reaches the views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.model.DayChildDataModel;
import com.obteto.interactivity.sleep.sleep.SleepLayoutView;

public abstract class DaySleeptimeViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView jump;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView sleepDayHour;

  @NonNull
  public final TextView sleepDayMin;

  @NonNull
  public final ImageView sleepHonor;

  @NonNull
  public final SleepLayoutView sleepPmpdlinegraphview;

  @NonNull
  public final TextView sleepmaster;

  @NonNull
  public final TextView textView4;

  /**
   * getData returns this field as is, so it is null until something assigns a model.
   */
  @Bindable
  protected DayChildDataModel mData;

  protected DaySleeptimeViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, TextView jump, TextView loginTv,
      TextView sleepDayHour, TextView sleepDayMin, ImageView sleepHonor,
      SleepLayoutView sleepPmpdlinegraphview, TextView sleepmaster, TextView textView4) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.jump = jump;
    this.loginTv = loginTv;
    this.sleepDayHour = sleepDayHour;
    this.sleepDayMin = sleepDayMin;
    this.sleepHonor = sleepHonor;
    this.sleepPmpdlinegraphview = sleepPmpdlinegraphview;
    this.sleepmaster = sleepmaster;
    this.textView4 = textView4;
  }

  public abstract void setData(@Nullable DayChildDataModel data);

  @Nullable
  public DayChildDataModel getData() {
    return mData;
  }

  @NonNull
  public static DaySleeptimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaySleeptimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With a non-null root, the root supplies the layout params. With attachToRoot true, the
    // inflated layout is also added to the root.
    return DataBindingUtil.<DaySleeptimeViewBinding>inflate(inflater, R.layout.day_sleeptime_view, root, attachToRoot, component);
  }

  @NonNull
  public static DaySleeptimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaySleeptimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root view has no parent layout params until the
    // caller adds it somewhere.
    return DataBindingUtil.<DaySleeptimeViewBinding>inflate(inflater, R.layout.day_sleeptime_view, null, false, component);
  }

  public static DaySleeptimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DaySleeptimeViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast requires the view to be the root of a day_sleeptime_view layout.
    return (DaySleeptimeViewBinding)bind(component, view, R.layout.day_sleeptime_view);
  }
}
