/*
 * Abstract binding for the fragment_base_blood_pressure layout. It holds final references to the
 * date selector, the RelativeLayout frame and the PMPDBar toolbar, plus a bindable
 * BaseBloodPressureViewModel slot. The static inflate overloads inflate that layout through
 * DataBindingUtil and cast the result to this type, and the bind overloads wrap a view that is
 * already inflated. Overloads without a DataBindingComponent pass DataBindingUtil's default
 * component. A subclass implements setModel, which writes the mModel field that getModel returns.
 */
package com.obteto.interactivity.bloodPressure.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.dateselector.DateSelectorView;
import com.obteto.interactivity.bloodPressure.R;
import com.obteto.interactivity.bloodPressure.viewmodels.BaseBloodPressureViewModel;

public abstract class FragmentBaseBloodPressureBinding extends ViewDataBinding {
  @NonNull
  public final DateSelectorView dateSelector;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final PMPDBar heartToolbar;

  /**
   * Written by the subclass's setModel; getModel returns it as is, so it is null until a model has
   * been set.
   */
  @Bindable
  protected BaseBloodPressureViewModel mModel;

  protected FragmentBaseBloodPressureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, DateSelectorView dateSelector, RelativeLayout frameLayout,
      PMPDBar heartToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSelector = dateSelector;
    this.frameLayout = frameLayout;
    this.heartToolbar = heartToolbar;
  }

  /**
   * Implemented by the subclass, which stores the argument in mModel for getModel to read back.
   */
  public abstract void setModel(@Nullable BaseBloodPressureViewModel model);

  @Nullable
  public BaseBloodPressureViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBaseBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when this layout inflates to a binding of this type; otherwise the
    // language raises ClassCastException here.
    return (FragmentBaseBloodPressureBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_base_blood_pressure, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBaseBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return (FragmentBaseBloodPressureBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_base_blood_pressure, null, false, bindingComponent);
  }

  public static FragmentBaseBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBaseBloodPressureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from fragment_base_blood_pressure, using ViewDataBinding's
    // bind with that layout id.
    return (FragmentBaseBloodPressureBinding)bind(bindingComponent, view, R.layout.fragment_base_blood_pressure);
  }
}
