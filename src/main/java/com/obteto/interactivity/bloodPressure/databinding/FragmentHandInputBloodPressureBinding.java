/*
 * Declares the typed handle for the fragment_hand_input_blood_pressure layout. Public final fields
 * hold the views that carry ids, one bindable slot holds an HnadInputViewModel, and static inflate
 * and bind methods return the concrete subclass through the data binding library. The subclass
 * implements setModel and passes the looked-up views into the protected constructor, which only
 * stores them. Callers inflate or bind first, then set the model. The view fields are fixed once
 * construction ends, while the model can be replaced at any time.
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
import android.widget.EditText;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.bloodPressure.R;
import com.obteto.interactivity.bloodPressure.viewmodels.HnadInputViewModel;

public abstract class FragmentHandInputBloodPressureBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, by the constructor, from the views found in the inflated
   * tree, and is never reassigned.
   */
  @NonNull
  public final TextView heartRate;

  @NonNull
  public final EditText heartRateInput;

  @NonNull
  public final PMPDBar heartToolbar;

  @NonNull
  public final TextView highP;

  @NonNull
  public final EditText highPInput;

  @NonNull
  public final TextView lowP;

  @NonNull
  public final EditText lowPInput;

  /**
   * textView10, textView19 and textView25 take their names from the matching layout ids, which the
   * subclass also uses as keys in its slot table.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeSpecific;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Starts null and is written by the subclass setModel; getModel returns whatever was last
   * stored.
   */
  @Bindable
  protected HnadInputViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, used by the model.
   */
  protected FragmentHandInputBloodPressureBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView heartRate, EditText heartRateInput,
      PMPDBar heartToolbar, TextView highP, EditText highPInput, TextView lowP,
      EditText lowPInput, TextView textView10, TextView textView19, TextView textView25,
      TextView time, TextView timeSpecific, View view4, View view5, View view7, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartRate = heartRate;
    this.heartRateInput = heartRateInput;
    this.heartToolbar = heartToolbar;
    this.highP = highP;
    this.highPInput = highPInput;
    this.lowP = lowP;
    this.lowPInput = lowPInput;
    this.textView10 = textView10;
    this.textView19 = textView19;
    this.textView25 = textView25;
    this.time = time;
    this.timeSpecific = timeSpecific;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Implementations store the model; null is accepted and empties the slot.
   */
  public abstract void setModel(@Nullable HnadInputViewModel model);

  @Nullable
  public HnadInputViewModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component. When root is null, attachToRoot has no effect and the
   * caller attaches the result.
   */
  @NonNull
  public static FragmentHandInputBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHandInputBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The library inflates the layout and maps its views into a binding; the cast assumes that
    // layout's binding is this type.
    return DataBindingUtil.<FragmentHandInputBloodPressureBinding>inflate(inflater, R.layout.fragment_hand_input_blood_pressure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandInputBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHandInputBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false leaves attaching the returned root to the caller.
    return DataBindingUtil.<FragmentHandInputBloodPressureBinding>inflate(inflater, R.layout.fragment_hand_input_blood_pressure, null, false, component);
  }

  /**
   * For a view tree that already shows this layout, such as one inflated elsewhere.
   */
  public static FragmentHandInputBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHandInputBloodPressureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view's root matches the fragment_hand_input_blood_pressure
    // layout.
    return (FragmentHandInputBloodPressureBinding)bind(component, view, R.layout.fragment_hand_input_blood_pressure);
  }
}
