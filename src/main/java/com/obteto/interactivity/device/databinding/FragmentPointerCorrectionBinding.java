/*
 * Holds typed references to the views of the fragment_pointer_correction layout, among them a
 * SmartClockView, three BackspacePressEditText fields each with its own FrameLayout, a
 * ShadowTextView and a PMPDBar, together with the PointerCorrectionViewModel variable. Each
 * inflate or bind overload that takes no DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to the overload that does. A concrete subclass supplies
 * the views through the protected constructor and implements setModel, and callers obtain
 * instances through inflate or bind.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.BackspacePressEditText;
import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.ShadowTextView;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.time.PointerCorrectionViewModel;
import com.obteto.interactivity.device.view.smartClock.SmartClockView;

public abstract class FragmentPointerCorrectionBinding extends ViewDataBinding {
  @NonNull
  public final ShadowTextView nextBtn;

  @NonNull
  public final TextView schoolTimeTipTv;

  @NonNull
  public final SmartClockView smartClock;

  @NonNull
  public final BackspacePressEditText timeInputHourEdit;

  @NonNull
  public final FrameLayout timeInputHourLayout;

  @NonNull
  public final LinearLayout timeInputLayout;

  @NonNull
  public final BackspacePressEditText timeInputMinEdit;

  @NonNull
  public final FrameLayout timeInputMinLayout;

  @NonNull
  public final BackspacePressEditText timeInputSecEdit;

  @NonNull
  public final FrameLayout timeInputSecLayout;

  @NonNull
  public final PMPDBar toolBar;

  /**
   * Read by getModel and assigned only by the subclass's setModel; null until a model is set.
   */
  @Bindable
  protected PointerCorrectionViewModel mModel;

  /**
   * Views are positional after _localFieldCount, and three parameters share the type
   * BackspacePressEditText and three share FrameLayout, so a subclass that passes them out of
   * order compiles but swaps hour, minute and second fields.
   */
  protected FragmentPointerCorrectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ShadowTextView nextBtn, TextView schoolTimeTipTv,
      SmartClockView smartClock, BackspacePressEditText timeInputHourEdit,
      FrameLayout timeInputHourLayout, LinearLayout timeInputLayout,
      BackspacePressEditText timeInputMinEdit, FrameLayout timeInputMinLayout,
      BackspacePressEditText timeInputSecEdit, FrameLayout timeInputSecLayout, PMPDBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.schoolTimeTipTv = schoolTimeTipTv;
    this.smartClock = smartClock;
    this.timeInputHourEdit = timeInputHourEdit;
    this.timeInputHourLayout = timeInputHourLayout;
    this.timeInputLayout = timeInputLayout;
    this.timeInputMinEdit = timeInputMinEdit;
    this.timeInputMinLayout = timeInputMinLayout;
    this.timeInputSecEdit = timeInputSecEdit;
    this.timeInputSecLayout = timeInputSecLayout;
    this.toolBar = toolBar;
  }

  /**
   * Abstract, so what happens on assignment, such as whether a rebind is requested, depends on the
   * subclass.
   */
  public abstract void setModel(@Nullable PointerCorrectionViewModel model);

  @Nullable
  public PointerCorrectionViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPointerCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointerCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root provides layout parameters and attachToRoot decides whether the inflated view is added
    // to it; the binding returned is the one DataBindingUtil pairs with
    // R.layout.fragment_pointer_correction.
    return DataBindingUtil.<FragmentPointerCorrectionBinding>inflate(inflater, R.layout.fragment_pointer_correction, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPointerCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPointerCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters.
    return DataBindingUtil.<FragmentPointerCorrectionBinding>inflate(inflater, R.layout.fragment_pointer_correction, null, false, bindingComponent);
  }

  /**
   * view should be the root of an inflated fragment_pointer_correction layout.
   */
  public static FragmentPointerCorrectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPointerCorrectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the ViewDataBinding that bind returns to this layout's binding type.
    return (FragmentPointerCorrectionBinding)bind(bindingComponent, view, R.layout.fragment_pointer_correction);
  }
}
