/*
 * Holds typed references to the views of the fragment_device layout, plus the DeviceViewModel
 * bound to it. The static inflate and bind factories pass R.layout.fragment_device to the
 * data-binding library. A concrete subclass passes the views into the protected constructor and
 * implements setModel. Overloads that take no DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.basicres.view.ShadowRelativeLayout;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.index.DeviceViewModel;

/**
 * Abstract because setModel has no body here.
 */
public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView alarmTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView bloodPressureCalibrationTv;

  @NonNull
  public final TextView cameraTv;

  /**
   * Typed as ShadowRelativeLayout, so code using this field sees that class's own methods and not
   * just those of a plain layout.
   */
  @NonNull
  public final ShadowRelativeLayout deviceLayout;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final ImageView deviceWatchIv;

  @NonNull
  public final TextView disconnectTipTv;

  @NonNull
  public final TextView disturbTv;

  @NonNull
  public final ImageView electricityIv;

  @NonNull
  public final TextView electricityTv;

  @NonNull
  public final TextView electricityWatchNameTv;

  @NonNull
  public final TextView elevationCalibrationTv;

  @NonNull
  public final TextView heartTv;

  @NonNull
  public final TextView lightScreenTv;

  @NonNull
  public final TextView nfcTv;

  @NonNull
  public final TextView noConnectRemindTv;

  @NonNull
  public final TextView relationTv;

  @NonNull
  public final TextView remindTv;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView systemSetting2Tv;

  @NonNull
  public final TextView timeAccurateTipTv;

  @NonNull
  public final ShadowRelativeLayout timeLayout;

  @NonNull
  public final TextView timeSyncTv;

  @NonNull
  public final ImageView timingIv;

  @NonNull
  public final RelativeLayout topBarRl;

  @NonNull
  public final TextView uvTv;

  @NonNull
  public final TextView watchModeTv;

  @NonNull
  public final TextView watchProtectTv;

  @Bindable
  protected DeviceViewModel mModel;

  /**
   * Parameters follow the alphabetical order of the field names and arrive by position. Two views
   * of the same type given in swapped slots would compile and silently fill the wrong fields, so a
   * new view goes at its sorted place in both the parameters and the assignments.
   */
  protected FragmentDeviceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView alarmTv, ImageView backIv,
      TextView bloodPressureCalibrationTv, TextView cameraTv, ShadowRelativeLayout deviceLayout,
      TextView deviceNameTv, ImageView deviceWatchIv, TextView disconnectTipTv,
      TextView disturbTv, ImageView electricityIv, TextView electricityTv,
      TextView electricityWatchNameTv, TextView elevationCalibrationTv, TextView heartTv,
      TextView lightScreenTv, TextView nfcTv, TextView noConnectRemindTv, TextView relationTv,
      TextView remindTv, View statusBar, TextView systemSetting2Tv, TextView timeAccurateTipTv,
      ShadowRelativeLayout timeLayout, TextView timeSyncTv, ImageView timingIv,
      RelativeLayout topBarRl, TextView uvTv, TextView watchModeTv, TextView watchProtectTv) {
    // The superclass constructor must run before any field assignment, so the component, root and
    // local field count are handed to ViewDataBinding first.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmTv = alarmTv;
    this.backIv = backIv;
    this.bloodPressureCalibrationTv = bloodPressureCalibrationTv;
    this.cameraTv = cameraTv;
    this.deviceLayout = deviceLayout;
    this.deviceNameTv = deviceNameTv;
    this.deviceWatchIv = deviceWatchIv;
    this.disconnectTipTv = disconnectTipTv;
    this.disturbTv = disturbTv;
    this.electricityIv = electricityIv;
    this.electricityTv = electricityTv;
    this.electricityWatchNameTv = electricityWatchNameTv;
    this.elevationCalibrationTv = elevationCalibrationTv;
    this.heartTv = heartTv;
    this.lightScreenTv = lightScreenTv;
    this.nfcTv = nfcTv;
    this.noConnectRemindTv = noConnectRemindTv;
    this.relationTv = relationTv;
    this.remindTv = remindTv;
    this.statusBar = statusBar;
    this.systemSetting2Tv = systemSetting2Tv;
    this.timeAccurateTipTv = timeAccurateTipTv;
    this.timeLayout = timeLayout;
    this.timeSyncTv = timeSyncTv;
    this.timingIv = timingIv;
    this.topBarRl = topBarRl;
    this.uvTv = uvTv;
    this.watchModeTv = watchModeTv;
    this.watchProtectTv = watchProtectTv;
  }

  /**
   * A concrete subclass supplies how the model, or null, is stored and applied.
   */
  public abstract void setModel(@Nullable DeviceViewModel model);

  @Nullable
  public DeviceViewModel getModel() {
    return mModel;
  }

  /**
   * Equivalent to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDeviceBinding)DataBindingUtil.<FragmentDeviceBinding>inflate(inflater, R.layout.fragment_device, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, for callers that have no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root and false give a parentless view without container layout parameters.
    return (FragmentDeviceBinding)DataBindingUtil.<FragmentDeviceBinding>inflate(inflater, R.layout.fragment_device, null, false, bindingComponent);
  }

  /**
   * Binds an existing fragment_device view tree, using the default component.
   */
  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDeviceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Gets the binding for a view already inflated from fragment_device rather than inflating a
    // new one.
    return (FragmentDeviceBinding)bind(bindingComponent, view, R.layout.fragment_device);
  }
}
