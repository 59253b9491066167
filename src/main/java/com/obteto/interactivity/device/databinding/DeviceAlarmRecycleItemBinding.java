/*
 * Abstract binding for the device_alarm_recycle_item layout. It holds final references to the
 * alarm time TextView and its LinearLayout container, seven TextViews named for the days of the
 * week, and the switch ImageView. It declares no bindable model, so it has no setModel or
 * getModel. The static inflate overloads inflate the layout through DataBindingUtil and cast the
 * result, bind wraps a view that is already inflated, and the overloads without a
 * DataBindingComponent use DataBindingUtil's default.
 */
package com.obteto.interactivity.device.databinding;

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

import com.obteto.interactivity.device.R;

public abstract class DeviceAlarmRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmFriTv;

  @NonNull
  public final TextView alarmMonTv;

  @NonNull
  public final TextView alarmSatTv;

  @NonNull
  public final TextView alarmSunTv;

  @NonNull
  public final ImageView alarmSwitchIv;

  @NonNull
  public final TextView alarmThuTv;

  @NonNull
  public final LinearLayout alarmTimeLl;

  @NonNull
  public final TextView alarmTimeTv;

  @NonNull
  public final TextView alarmTueTv;

  @NonNull
  public final TextView alarmWedTv;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order; the
   * subclass passes slots to match, for example bindings[8] for alarmFriTv and bindings[1] for
   * alarmTimeTv.
   */
  protected DeviceAlarmRecycleItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView alarmFriTv, TextView alarmMonTv, TextView alarmSatTv,
      TextView alarmSunTv, ImageView alarmSwitchIv, TextView alarmThuTv, LinearLayout alarmTimeLl,
      TextView alarmTimeTv, TextView alarmTueTv, TextView alarmWedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmFriTv = alarmFriTv;
    this.alarmMonTv = alarmMonTv;
    this.alarmSatTv = alarmSatTv;
    this.alarmSunTv = alarmSunTv;
    this.alarmSwitchIv = alarmSwitchIv;
    this.alarmThuTv = alarmThuTv;
    this.alarmTimeLl = alarmTimeLl;
    this.alarmTimeTv = alarmTimeTv;
    this.alarmTueTv = alarmTueTv;
    this.alarmWedTv = alarmWedTv;
  }

  @NonNull
  public static DeviceAlarmRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the item view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceAlarmRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if this layout inflates to a DeviceAlarmRecycleItemBinding; otherwise it
    // throws ClassCastException.
    return (DeviceAlarmRecycleItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.device_alarm_recycle_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DeviceAlarmRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceAlarmRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // view.
    return (DeviceAlarmRecycleItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.device_alarm_recycle_item, null, false, bindingComponent);
  }

  public static DeviceAlarmRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceAlarmRecycleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from device_alarm_recycle_item rather than inflating a new
    // one.
    return (DeviceAlarmRecycleItemBinding)bind(bindingComponent, view, R.layout.device_alarm_recycle_item);
  }
}
