/*
 * Base binding for the fragment_edit_blood_pressure_alarm layout. It exposes the time slider, the
 * time and AM/PM labels, seven weekday labels and the toolbar, along with the
 * EditBloodPressureAlarmViewModel bound to them. The four inflate overloads reach
 * DataBindingUtil.inflate with R.layout.fragment_edit_blood_pressure_alarm, and the two bind
 * overloads attach to a tree that is already inflated. setModel is left to subclasses, which store
 * the model and schedule a rebind; getModel only reads the field.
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
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.alarm.TimeSlideAllView;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.blood.pressure.measure.EditBloodPressureAlarmViewModel;

public abstract class FragmentEditBloodPressureAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TimeSlideAllView alarmEditSlideAllView;

  @NonNull
  public final TextView alarmFriTv;

  @NonNull
  public final TextView alarmMonTv;

  @NonNull
  public final TextView alarmSatTv;

  @NonNull
  public final TextView alarmSunTv;

  @NonNull
  public final TextView alarmThuTv;

  @NonNull
  public final TextView alarmTimeAmPmTv;

  @NonNull
  public final TextView alarmTimeTv;

  @NonNull
  public final TextView alarmTueTv;

  @NonNull
  public final TextView alarmWedTv;

  @NonNull
  public final PMPDBar toolbar;

  @Bindable
  protected EditBloodPressureAlarmViewModel mModel;

  /**
   * Arguments are stored by position, so a subclass must pass its cast views in exactly this
   * order. Two swapped TextViews would compile yet show data in the wrong place.
   */
  protected FragmentEditBloodPressureAlarmBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TimeSlideAllView alarmEditSlideAllView, TextView alarmFriTv,
      TextView alarmMonTv, TextView alarmSatTv, TextView alarmSunTv, TextView alarmThuTv,
      TextView alarmTimeAmPmTv, TextView alarmTimeTv, TextView alarmTueTv, TextView alarmWedTv,
      PMPDBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmEditSlideAllView = alarmEditSlideAllView;
    this.alarmFriTv = alarmFriTv;
    this.alarmMonTv = alarmMonTv;
    this.alarmSatTv = alarmSatTv;
    this.alarmSunTv = alarmSunTv;
    this.alarmThuTv = alarmThuTv;
    this.alarmTimeAmPmTv = alarmTimeAmPmTv;
    this.alarmTimeTv = alarmTimeTv;
    this.alarmTueTv = alarmTueTv;
    this.alarmWedTv = alarmWedTv;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable EditBloodPressureAlarmViewModel model);

  @Nullable
  public EditBloodPressureAlarmViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEditBloodPressureAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null until one is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBloodPressureAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the tree is added to root. The binding still points at this layout's
    // own root view.
    return DataBindingUtil.<FragmentEditBloodPressureAlarmBinding>inflate(inflater, R.layout.fragment_edit_blood_pressure_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBloodPressureAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBloodPressureAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root has no container layout params until the caller
    // attaches it.
    return DataBindingUtil.<FragmentEditBloodPressureAlarmBinding>inflate(inflater, R.layout.fragment_edit_blood_pressure_alarm, null, false, component);
  }

  public static FragmentEditBloodPressureAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditBloodPressureAlarmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The inherited bind returns a plain ViewDataBinding; the cast exposes this layout's typed
    // view fields.
    return (FragmentEditBloodPressureAlarmBinding)bind(component, view, R.layout.fragment_edit_blood_pressure_alarm);
  }
}
