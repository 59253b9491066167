/*
 * Abstract binding for the fragment_day_blood_pressure layout. It exposes as final fields the
 * CalendarBar, the line graph view, the ScrollView root, fifteen TextViews, twelve plain Views and
 * one ImageView, plus a bindable DayViewModel slot. Instances come from the static inflate
 * overloads, which inflate the layout through DataBindingUtil and cast the result, or from bind,
 * which wraps a view already inflated from that layout. Overloads without a DataBindingComponent
 * use DataBindingUtil's default. The subclass implements setModel and stores into mModel, which
 * getModel returns.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obteto.basicres.view.PmpdEncapsulatedLinegrapView;
import com.obteto.calendar.picker.CalendarBar;
import com.obteto.interactivity.bloodPressure.R;
import com.obteto.interactivity.bloodPressure.viewmodels.DayViewModel;

public abstract class FragmentDayBloodPressureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final CalendarBar pmpdCalenderView;

  @NonNull
  public final PmpdEncapsulatedLinegrapView pmpdEncapsulatedLinegrapview;

  /**
   * Receives slot 0 of the subclass's bindings array, the root of the layout, so every other view
   * here sits inside it.
   */
  @NonNull
  public final ScrollView scrollview;

  /**
   * Each textViewN and viewN field receives the view whose id is R.id.textViewN or R.id.viewN,
   * through that id's slot in the subclass's table; for example R.id.textView10 has slot 27.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView ttt19;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View view10;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Written by the subclass's setModel; it stays null until a model is set.
   */
  @Bindable
  protected DayViewModel mModel;

  /**
   * Parameters are positional and many share the types TextView or View, so a call that swaps two
   * of them still compiles but fills the wrong field; the subclass's argument order must match
   * this list exactly.
   */
  protected FragmentDayBloodPressureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, CalendarBar pmpdCalenderView,
      PmpdEncapsulatedLinegrapView pmpdEncapsulatedLinegrapview, ScrollView scrollview,
      TextView textView10, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView20,
      TextView textView21, TextView textView22, TextView textView23, TextView textView24,
      TextView ttt19, TextView tv, TextView tv2, View view10, View view13, View view14, View view15,
      View view16, View view17, View view4, View view5, View view6, View view7, View view8,
      View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.pmpdCalenderView = pmpdCalenderView;
    this.pmpdEncapsulatedLinegrapview = pmpdEncapsulatedLinegrapview;
    this.scrollview = scrollview;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.ttt19 = ttt19;
    this.tv = tv;
    this.tv2 = tv2;
    this.view10 = view10;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Implemented by the subclass, which assigns mModel for getModel to read.
   */
  public abstract void setModel(@Nullable DayViewModel model);

  @Nullable
  public DayViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDayBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot true adds the inflated view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDayBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only if this layout inflates to a FragmentDayBloodPressureBinding;
    // otherwise it throws ClassCastException.
    return (FragmentDayBloodPressureBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_day_blood_pressure, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDayBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDayBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return (FragmentDayBloodPressureBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_day_blood_pressure, null, false, bindingComponent);
  }

  public static FragmentDayBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDayBloodPressureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view inflated from fragment_day_blood_pressure instead of inflating a new
    // one.
    return (FragmentDayBloodPressureBinding)bind(bindingComponent, view, R.layout.fragment_day_blood_pressure);
  }
}
