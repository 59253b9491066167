/*
 * Holds the views of the item_step_date_data layout: three text views and a relative layout, each
 * assigned once in the constructor and exposed as a final field. The class declares no bindable
 * variable. Every inflate overload resolves to DataBindingUtil with the item_step_date_data layout
 * id, and the forms without a component pass DataBindingUtil's default component.
 */
package com.obteto.interactivity.step.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.interactivity.step.R;

public abstract class ItemStepDateDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RelativeLayout touchRv;

  /**
   * The views arrive already located by a subclass. Parameter order need not match slot order,
   * because the subclass casts each slot explicitly; dayTv, for instance, comes from slot 3.
   */
  protected ItemStepDateDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dayTv, TextView monthTv, TextView numTv,
      RelativeLayout touchRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTv = dayTv;
    this.monthTv = monthTv;
    this.numTv = numTv;
    this.touchRv = touchRv;
  }

  @NonNull
  public static ItemStepDateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass straight to the inflater. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemStepDateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemStepDateDataBinding>inflate(inflater, R.layout.item_step_date_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStepDateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached and with no parent.
   */
  @NonNull
  public static ItemStepDateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemStepDateDataBinding>inflate(inflater, R.layout.item_step_date_data, null, false, component);
  }

  public static ItemStepDateDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_step_date_data; the cast relies on that layout.
   */
  public static ItemStepDateDataBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemStepDateDataBinding)bind(component, view, R.layout.item_step_date_data);
  }
}
