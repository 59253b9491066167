/*
 * Base binding for the fragment_edit_alarm layout. It exposes the layout's views that have ids,
 * including the time slider, time labels, weekday labels, the remind-later row and its switch,
 * together with the EditAlarmViewModel bound to them. Each of the four inflate overloads ends in
 * DataBindingUtil.inflate with R.layout.fragment_edit_alarm. The bind overloads wrap a view tree
 * that already exists. Storing the model and scheduling a rebind is left to subclasses through
 * setModel; getModel only returns the field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.basicres.view.alarm.TimeSlideAllView;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.alarm.EditAlarmViewModel;

public abstract class FragmentEditAlarmBinding extends ViewDataBinding {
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
  public final TextView event;

  @NonNull
  public final LinearLayout remindLaterLl;

  @NonNull
  public final ImageView remindLaterSwitchIv;

  @NonNull
  public final PMPDBar toolbar;

  @Bindable
  protected EditAlarmViewModel mModel;

  /**
   * Views are assigned in parameter order, so a subclass must pass each cast view in exactly this
   * position. Swapping two TextViews would compile but bind the wrong label.
   */
  protected FragmentEditAlarmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TimeSlideAllView alarmEditSlideAllView, TextView alarmFriTv,
      TextView alarmMonTv, TextView alarmSatTv, TextView alarmSunTv, TextView alarmThuTv,
      TextView alarmTimeAmPmTv, TextView alarmTimeTv, TextView alarmTueTv, TextView alarmWedTv,
      TextView event, LinearLayout remindLaterLl, ImageView remindLaterSwitchIv,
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
    this.event = event;
    this.remindLaterLl = remindLaterLl;
    this.remindLaterSwitchIv = remindLaterSwitchIv;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable EditAlarmViewModel model);

  @Nullable
  public EditAlarmViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEditAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been installed on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new tree is added to root, and the returned binding still
    // refers to this layout's root view.
    return DataBindingUtil.<FragmentEditAlarmBinding>inflate(inflater, R.layout.fragment_edit_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it to one.
    return DataBindingUtil.<FragmentEditAlarmBinding>inflate(inflater, R.layout.fragment_edit_alarm, null, false, component);
  }

  public static FragmentEditAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEditAlarmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The inherited static bind returns ViewDataBinding; the cast gives callers the typed view
    // fields.
    return (FragmentEditAlarmBinding)bind(component, view, R.layout.fragment_edit_alarm);
  }
}
