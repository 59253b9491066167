/*
 * Holds the views of steps_detail_item_layout and the bound StepViewModel for the subclass that
 * does the binding. The static inflate and bind methods go through DataBindingUtil, which creates
 * the subclass that matches the layout id. Code that uses the layout keeps the result and calls
 * setModel on it. The view fields are final and set once in the constructor.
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
import android.widget.TextView;

import com.obteto.interactivity.step.R;
import com.obteto.interactivity.step.StepViewModel;

/**
 * Binding for R.layout.steps_detail_item_layout: the total steps and the watch's and the phone's
 * share of them, bound from a StepViewModel.
 */
public abstract class StepsDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View centerView;

  @NonNull
  public final TextView phoneSteps;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView totalSteps;

  @NonNull
  public final TextView watchSteps;

  /**
   * Set only through the subclass's setModel. Until then it is null and getModel returns null.
   */
  @Bindable
  protected StepViewModel mModel;

  /**
   * The views come from the array of bindings that the subclass maps from the layout.
   * _localFieldCount is the number of observable slots that subclass watches.
   */
  protected StepsDetailItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View centerView, TextView phoneSteps, TextView stepTitle,
      TextView textView15, TextView textView17, TextView textView19, TextView textView20,
      TextView textView22, TextView totalSteps, TextView watchSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.phoneSteps = phoneSteps;
    this.stepTitle = stepTitle;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.totalSteps = totalSteps;
    this.watchSteps = watchSteps;
  }

  /**
   * Implementations store the model, flag it dirty and ask for a rebind.
   */
  public abstract void setModel(@Nullable StepViewModel model);

  @Nullable
  public StepViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static StepsDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepsDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent and attachToRoot act as they do for LayoutInflater.inflate. The root is added to
    // the parent only when attachToRoot is true.
    return DataBindingUtil.<StepsDetailItemLayoutBinding>inflate(inflater, R.layout.steps_detail_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StepsDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepsDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root's layout_ attributes are not resolved against any container
    // until the caller adds it to one.
    return DataBindingUtil.<StepsDetailItemLayoutBinding>inflate(inflater, R.layout.steps_detail_item_layout, null, false, component);
  }

  /**
   * For a view that is already inflated, such as one made by a RecyclerView holder, no new
   * inflation happens.
   */
  public static StepsDetailItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StepsDetailItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is handed to the registered mappers with this layout id, and they check the view's
    // tag before creating the binding.
    return (StepsDetailItemLayoutBinding)bind(component, view, R.layout.steps_detail_item_layout);
  }
}
