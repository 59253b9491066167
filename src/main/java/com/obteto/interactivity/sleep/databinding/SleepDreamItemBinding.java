/*
 * Gives typed access to the views of the sleep_dream_item layout, namely a RadioGroup, five
 * RadioButton fields and two TextViews, and holds the DayChildDataModel bound to that layout. The
 * inflate and bind factories pass the layout id and a binding component to the data binding
 * library, which returns the concrete subclass with these fields filled. A caller then supplies
 * the model through setData, whose behaviour that subclass defines.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obteto.interactivity.sleep.R;
import com.obteto.interactivity.sleep.model.DayChildDataModel;

public abstract class SleepDreamItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton itemBaddream;

  @NonNull
  public final RadioGroup itemDreamGroup;

  @NonNull
  public final RadioButton itemForgetdream;

  @NonNull
  public final RadioButton itemGooddream;

  @NonNull
  public final RadioButton itemNodream;

  @NonNull
  public final RadioButton itemNormaldream;

  @NonNull
  public final TextView sleepEditdream;

  @NonNull
  public final TextView sleepEdityouremotiontv;

  /**
   * Returned by getData and null until the subclass stores a model through setData.
   */
  @Bindable
  protected DayChildDataModel mData;

  /**
   * Stores the views the subclass found in the inflated layout. _localFieldCount is the number of
   * observable slots the base class tracks for this binding.
   */
  protected SleepDreamItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton itemBaddream, RadioGroup itemDreamGroup,
      RadioButton itemForgetdream, RadioButton itemGooddream, RadioButton itemNodream,
      RadioButton itemNormaldream, TextView sleepEditdream, TextView sleepEdityouremotiontv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBaddream = itemBaddream;
    this.itemDreamGroup = itemDreamGroup;
    this.itemForgetdream = itemForgetdream;
    this.itemGooddream = itemGooddream;
    this.itemNodream = itemNodream;
    this.itemNormaldream = itemNormaldream;
    this.sleepEditdream = sleepEditdream;
    this.sleepEdityouremotiontv = sleepEdityouremotiontv;
  }

  public abstract void setData(@Nullable DayChildDataModel data);

  @Nullable
  public DayChildDataModel getData() {
    return mData;
  }

  /**
   * Inflates with the default component into an optional parent. With attachToRoot false, the
   * parent supplies layout parameters only.
   */
  @NonNull
  public static SleepDreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SleepDreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<SleepDreamItemBinding>inflate(inflater, R.layout.sleep_dream_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses no parent and no attachment, so the caller must add the returned root to a view hierarchy
   * itself.
   */
  @NonNull
  public static SleepDreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SleepDreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<SleepDreamItemBinding>inflate(inflater, R.layout.sleep_dream_item, null, false, bindingComponent);
  }

  /**
   * Binds an existing view inflated from sleep_dream_item. The cast in the overload below assumes
   * that the view's binding is of this type.
   */
  public static SleepDreamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SleepDreamItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (SleepDreamItemBinding)bind(bindingComponent, view, R.layout.sleep_dream_item);
  }
}
