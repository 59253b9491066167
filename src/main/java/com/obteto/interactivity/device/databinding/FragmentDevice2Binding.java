/*
 * Holds typed references to the views of the fragment_device_2 layout, plus the Device2ViewModel
 * bound to it, so fragment code can reach each view without a lookup. The static inflate and bind
 * factories pass R.layout.fragment_device_2 to the data-binding library, which returns the
 * binding. A concrete subclass passes the views into the protected constructor and implements
 * setModel. Overloads that take no DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and then forward to the overload that takes one, so each
 * pair ends at the same library call.
 */
package com.obteto.interactivity.device.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.index.Device2ViewModel;

/**
 * Abstract because setModel has no body here; this class only stores the views and the model
 * reference.
 */
public abstract class FragmentDevice2Binding extends ViewDataBinding {
  @NonNull
  public final TextView alarmTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView bloodPressureCalibrationTv;

  @NonNull
  public final ImageView bluetoothIv;

  @NonNull
  public final ImageView callRemindSwitchIv;

  @NonNull
  public final TextView cameraTv;

  @NonNull
  public final TextView deviceCalibrationPointerTv;

  @NonNull
  public final ConstraintLayout deviceInfoLayout;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final ImageView devicePictureIv;

  @NonNull
  public final TextView devicePowerTv;

  @NonNull
  public final ImageView disconnectRemindSwitchIv;

  @NonNull
  public final ImageView doNotDisturbModeSwitchIv;

  @NonNull
  public final RelativeLayout doNotDisturbTimeRl;

  @NonNull
  public final TextView elevationCalibrationTv;

  @NonNull
  public final ImageView endTimeIv;

  @NonNull
  public final ImageView greenModeSwitchIv;

  @NonNull
  public final ImageView loadIv;

  @NonNull
  public final TextView loadTv;

  @NonNull
  public final RelativeLayout longSitRemindEndTimeRl;

  @NonNull
  public final TextView longSitRemindEndTimeTv;

  @NonNull
  public final RelativeLayout longSitRemindNotDisturbTimeRl;

  @NonNull
  public final TextView longSitRemindNotDisturbTimeTv;

  @NonNull
  public final RelativeLayout longSitRemindSpaceTimeRl;

  @NonNull
  public final TextView longSitRemindSpaceTimeTv;

  @NonNull
  public final RelativeLayout longSitRemindStartTimeRl;

  @NonNull
  public final TextView longSitRemindStartTimeTv;

  @NonNull
  public final ImageView longSitRemindSwitchIv;

  @NonNull
  public final ImageView messageRemindSwitchIv;

  @NonNull
  public final TextView metricUnitTv;

  @NonNull
  public final TextView nfcTv;

  @NonNull
  public final TextView noConnectRemindTv;

  @NonNull
  public final ImageView notDisturbIv;

  @NonNull
  public final TextView notDisturbTimeTv;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final ImageView riseLightSwitchIv;

  @NonNull
  public final ImageView savePowerSwitchIv;

  @NonNull
  public final ImageView shakeRefuseSwitchIv;

  @NonNull
  public final ImageView spaceIv;

  @NonNull
  public final ImageView startTimeIv;

  /**
   * Declared as a plain View rather than a widget subclass, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tempUnitTv;

  @NonNull
  public final ImageView time24UnitSwitchIv;

  @NonNull
  public final TextView timeAccurateTipTv;

  @NonNull
  public final ImageView timeSyncSwitchIv;

  @NonNull
  public final TextView uvTv;

  @NonNull
  public final TextView watchLanguageTv;

  @NonNull
  public final TextView watchMaintenanceTv;

  @Bindable
  protected Device2ViewModel mModel;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass passes the views
   * by position. A view given in the wrong slot with the same type, such as one ImageView swapped
   * for another, would compile and silently land in the wrong field. A new view therefore has to
   * go at its sorted place in both the parameter list and the assignments.
   */
  protected FragmentDevice2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView alarmTv, ImageView backIv,
      TextView bloodPressureCalibrationTv, ImageView bluetoothIv, ImageView callRemindSwitchIv,
      TextView cameraTv, TextView deviceCalibrationPointerTv,
      ConstraintLayout deviceInfoLayout, TextView deviceNameTv, ImageView devicePictureIv,
      TextView devicePowerTv, ImageView disconnectRemindSwitchIv,
      ImageView doNotDisturbModeSwitchIv, RelativeLayout doNotDisturbTimeRl,
      TextView elevationCalibrationTv, ImageView endTimeIv, ImageView greenModeSwitchIv,
      ImageView loadIv, TextView loadTv, RelativeLayout longSitRemindEndTimeRl,
      TextView longSitRemindEndTimeTv, RelativeLayout longSitRemindNotDisturbTimeRl,
      TextView longSitRemindNotDisturbTimeTv, RelativeLayout longSitRemindSpaceTimeRl,
      TextView longSitRemindSpaceTimeTv, RelativeLayout longSitRemindStartTimeRl,
      TextView longSitRemindStartTimeTv, ImageView longSitRemindSwitchIv,
      ImageView messageRemindSwitchIv, TextView metricUnitTv, TextView nfcTv,
      TextView noConnectRemindTv, ImageView notDisturbIv, TextView notDisturbTimeTv,
      TextView remindTv, ImageView riseLightSwitchIv, ImageView savePowerSwitchIv,
      ImageView shakeRefuseSwitchIv, ImageView spaceIv, ImageView startTimeIv, View statusBar,
      TextView tempUnitTv, ImageView time24UnitSwitchIv, TextView timeAccurateTipTv,
      ImageView timeSyncSwitchIv, TextView uvTv, TextView watchLanguageTv,
      TextView watchMaintenanceTv) {
    // Java requires the superclass constructor to run first, so the component, root view and local
    // field count reach ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmTv = alarmTv;
    this.backIv = backIv;
    this.bloodPressureCalibrationTv = bloodPressureCalibrationTv;
    this.bluetoothIv = bluetoothIv;
    this.callRemindSwitchIv = callRemindSwitchIv;
    this.cameraTv = cameraTv;
    this.deviceCalibrationPointerTv = deviceCalibrationPointerTv;
    this.deviceInfoLayout = deviceInfoLayout;
    this.deviceNameTv = deviceNameTv;
    this.devicePictureIv = devicePictureIv;
    this.devicePowerTv = devicePowerTv;
    this.disconnectRemindSwitchIv = disconnectRemindSwitchIv;
    this.doNotDisturbModeSwitchIv = doNotDisturbModeSwitchIv;
    this.doNotDisturbTimeRl = doNotDisturbTimeRl;
    this.elevationCalibrationTv = elevationCalibrationTv;
    this.endTimeIv = endTimeIv;
    this.greenModeSwitchIv = greenModeSwitchIv;
    this.loadIv = loadIv;
    this.loadTv = loadTv;
    this.longSitRemindEndTimeRl = longSitRemindEndTimeRl;
    this.longSitRemindEndTimeTv = longSitRemindEndTimeTv;
    this.longSitRemindNotDisturbTimeRl = longSitRemindNotDisturbTimeRl;
    this.longSitRemindNotDisturbTimeTv = longSitRemindNotDisturbTimeTv;
    this.longSitRemindSpaceTimeRl = longSitRemindSpaceTimeRl;
    this.longSitRemindSpaceTimeTv = longSitRemindSpaceTimeTv;
    this.longSitRemindStartTimeRl = longSitRemindStartTimeRl;
    this.longSitRemindStartTimeTv = longSitRemindStartTimeTv;
    this.longSitRemindSwitchIv = longSitRemindSwitchIv;
    this.messageRemindSwitchIv = messageRemindSwitchIv;
    this.metricUnitTv = metricUnitTv;
    this.nfcTv = nfcTv;
    this.noConnectRemindTv = noConnectRemindTv;
    this.notDisturbIv = notDisturbIv;
    this.notDisturbTimeTv = notDisturbTimeTv;
    this.remindTv = remindTv;
    this.riseLightSwitchIv = riseLightSwitchIv;
    this.savePowerSwitchIv = savePowerSwitchIv;
    this.shakeRefuseSwitchIv = shakeRefuseSwitchIv;
    this.spaceIv = spaceIv;
    this.startTimeIv = startTimeIv;
    this.statusBar = statusBar;
    this.tempUnitTv = tempUnitTv;
    this.time24UnitSwitchIv = time24UnitSwitchIv;
    this.timeAccurateTipTv = timeAccurateTipTv;
    this.timeSyncSwitchIv = timeSyncSwitchIv;
    this.uvTv = uvTv;
    this.watchLanguageTv = watchLanguageTv;
    this.watchMaintenanceTv = watchMaintenanceTv;
  }

  /**
   * Has no body here; a concrete subclass decides how a new model, or null, is stored and applied
   * to the views.
   */
  public abstract void setModel(@Nullable Device2ViewModel model);

  /**
   * Only returns the stored field, so the value reflects whatever the subclass last saved in
   * mModel.
   */
  @Nullable
  public Device2ViewModel getModel() {
    return mModel;
  }

  /**
   * Same as calling the four-argument overload with DataBindingUtil.getDefaultComponent() as the
   * last argument.
   */
  @NonNull
  public static FragmentDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, LayoutInflater adds the new view to root; with false, root only
   * supplies layout parameters and the caller attaches the view later. A null root means neither
   * happens.
   */
  @NonNull
  public static FragmentDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDevice2Binding)DataBindingUtil.<FragmentDevice2Binding>inflate(inflater, R.layout.fragment_device_2, root, attachToRoot, bindingComponent);
  }

  /**
   * Forwards to the two-argument overload with the default component, for callers that have no
   * parent container.
   */
  @NonNull
  public static FragmentDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null root and false means the inflated view has no parent and gets no layout
    // parameters from a container.
    return (FragmentDevice2Binding)DataBindingUtil.<FragmentDevice2Binding>inflate(inflater, R.layout.fragment_device_2, null, false, bindingComponent);
  }

  /**
   * Used when the fragment_device_2 view tree already exists; it forwards with the default
   * component.
   */
  public static FragmentDevice2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDevice2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up or builds the binding for a view already inflated from fragment_device_2, using the
    // given component instead of inflating again.
    return (FragmentDevice2Binding)bind(bindingComponent, view, R.layout.fragment_device_2);
  }
}
