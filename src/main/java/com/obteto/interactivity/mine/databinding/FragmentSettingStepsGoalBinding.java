/*
 * Declares the step goal layout's binding: four view references, set once in the constructor and
 * never changed, plus static factories. Every inflate overload ends in DataBindingUtil.inflate
 * with fragment_setting_steps_goal. The ones without a component fill in DataBindingUtil's
 * default, and the ones without a parent pass null and false, so the view comes back unattached.
 * bind wraps a root that is already inflated.
 */
package com.obteto.interactivity.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.interactivity.mine.R;
import com.obteto.interactivity.mine.SuggestLayout;

/**
 * View holder for fragment_setting_steps_goal: the step goal bar and its advice.
 */
public abstract class FragmentSettingStepsGoalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView stepDescriptionTv;

  @NonNull
  public final TextView stepNumTv;

  @NonNull
  public final SuggestLayout suggestLayout;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementing
   * subclass passes 0.
   */
  protected FragmentSettingStepsGoalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatSeekBar seekBar, TextView stepDescriptionTv, TextView stepNumTv, SuggestLayout suggestLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.stepDescriptionTv = stepDescriptionTv;
    this.stepNumTv = stepNumTv;
    this.suggestLayout = suggestLayout;
  }

  @NonNull
  public static FragmentSettingStepsGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingStepsGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a non-null root, root only supplies layout params; true also
    // adds the view to it.
    return DataBindingUtil.<FragmentSettingStepsGoalBinding>inflate(inflater, R.layout.fragment_setting_steps_goal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingStepsGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingStepsGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root's XML layout params are not applied until the caller adds the
    // view somewhere.
    return DataBindingUtil.<FragmentSettingStepsGoalBinding>inflate(inflater, R.layout.fragment_setting_steps_goal, null, false, component);
  }

  public static FragmentSettingStepsGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to build for the view.
   */
  public static FragmentSettingStepsGoalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root inflated from LFragmentSettingStepsGoalBinding.
    return (FragmentSettingStepsGoalBinding)bind(component, view, R.layout.fragment_setting_steps_goal);
  }
}
