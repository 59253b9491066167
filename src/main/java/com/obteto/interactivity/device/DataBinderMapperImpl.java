/*
 * Maps this module's layout resource ids to their data binding classes for the Android data
 * binding library. A static SparseIntArray turns each R.layout id into a compact index from 1 to
 * 50. getDataBinder switches on that index, checks the root view's tag against the one string that
 * layout must carry, and constructs the matching binding. A second table maps those tag strings
 * back to R.layout ids for getLayoutId, and a third maps binding variable ids to names for
 * convertBrIdToString. All tables are filled in static initializers and only read afterwards, so
 * adding or removing a layout means editing the constants, both lookup tables and the switch
 * together.
 */
package com.obteto.interactivity.device;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obteto.interactivity.device.databinding.ActivityNfcBindingImpl;
import com.obteto.interactivity.device.databinding.ActivityNfcCardBindingImpl;
import com.obteto.interactivity.device.databinding.AppRemindRecycleItemBindingImpl;
import com.obteto.interactivity.device.databinding.DeviceAlarmRecycleItemBindingImpl;
import com.obteto.interactivity.device.databinding.DeviceAppRemindRecycleItemBindingImpl;
import com.obteto.interactivity.device.databinding.DeviceNotifyRecycleItemBindingImpl;
import com.obteto.interactivity.device.databinding.DialogNfcTipsLayoutBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentAppRemindBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentAuthorizationBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureCalibrationInputBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureCalibrationOneBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureCalibrationResultBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureCalibrationTwoBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureMeasureFailureBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureMeasureOneBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureMeasureResultBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentBloodPressureMeasuringBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentCameraBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentDevice2BindingImpl;
import com.obteto.interactivity.device.databinding.FragmentDeviceBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentDisturbBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentEditAlarmBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentEditBloodPressureAlarmBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentElevationCalibrationBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentHeartMeasuringBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentHeartMeasuringWatchBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentHeartPermissionBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentHeartRateBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentHeartRateResultBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentHeartRateStatusBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentLanguageBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentLongSitRemindBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentMeasurementRemindingBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentMyWatchBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentNotifyBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentPointerCorrectionBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentRelatedThirdPartyBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentSearchDeviceBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentSearchDeviceGuide2BindingImpl;
import com.obteto.interactivity.device.databinding.FragmentSearchDeviceGuideBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentSmartAlarmBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentSystemSettingBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentTestBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentTimeSyncBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentUvDetectionBindingImpl;
import com.obteto.interactivity.device.databinding.FragmentWatchModeBindingImpl;
import com.obteto.interactivity.device.databinding.ItemNotDisturbBindingImpl;
import com.obteto.interactivity.device.databinding.ItemSearchDeviceBindingImpl;
import com.obteto.interactivity.device.databinding.ItemUvDetectionBindingImpl;
import com.obteto.interactivity.device.databinding.LongSitSettingRecycleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper whose lookup methods read only static
 * tables and keep no per-instance state, so one instance can serve any number of inflations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes run densely from 1 to 50, one per layout; 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as "not this module's layout". The
   * values must stay distinct, or the switch in getDataBinder fails to compile on a duplicate case
   * label.
   */
  private static final int LAYOUT_ACTIVITYNFC = 1;

  private static final int LAYOUT_ACTIVITYNFCCARD = 2;

  private static final int LAYOUT_APPREMINDRECYCLEITEM = 3;

  private static final int LAYOUT_DEVICEALARMRECYCLEITEM = 4;

  private static final int LAYOUT_DEVICEAPPREMINDRECYCLEITEM = 5;

  private static final int LAYOUT_DEVICENOTIFYRECYCLEITEM = 6;

  private static final int LAYOUT_DIALOGNFCTIPSLAYOUT = 7;

  private static final int LAYOUT_FRAGMENTAPPREMIND = 8;

  private static final int LAYOUT_FRAGMENTAUTHORIZATION = 9;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURECALIBRATIONINPUT = 10;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURECALIBRATIONONE = 11;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURECALIBRATIONRESULT = 12;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURECALIBRATIONTWO = 13;

  private static final int LAYOUT_FRAGMENTBLOODPRESSUREMEASUREFAILURE = 14;

  private static final int LAYOUT_FRAGMENTBLOODPRESSUREMEASUREONE = 15;

  private static final int LAYOUT_FRAGMENTBLOODPRESSUREMEASURERESULT = 16;

  private static final int LAYOUT_FRAGMENTBLOODPRESSUREMEASURING = 17;

  private static final int LAYOUT_FRAGMENTCAMERA = 18;

  /**
   * fragment_device takes 19 and fragment_device_2 takes 20; the index comes from this list alone,
   * not from import order, and the same pairing must appear in INTERNAL_LAYOUT_ID_LOOKUP and in
   * the switch.
   */
  private static final int LAYOUT_FRAGMENTDEVICE = 19;

  private static final int LAYOUT_FRAGMENTDEVICE2 = 20;

  private static final int LAYOUT_FRAGMENTDISTURB = 21;

  private static final int LAYOUT_FRAGMENTEDITALARM = 22;

  private static final int LAYOUT_FRAGMENTEDITBLOODPRESSUREALARM = 23;

  private static final int LAYOUT_FRAGMENTELEVATIONCALIBRATION = 24;

  private static final int LAYOUT_FRAGMENTHEARTMEASURING = 25;

  private static final int LAYOUT_FRAGMENTHEARTMEASURINGWATCH = 26;

  private static final int LAYOUT_FRAGMENTHEARTPERMISSION = 27;

  private static final int LAYOUT_FRAGMENTHEARTRATE = 28;

  private static final int LAYOUT_FRAGMENTHEARTRATERESULT = 29;

  private static final int LAYOUT_FRAGMENTHEARTRATESTATUS = 30;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 31;

  private static final int LAYOUT_FRAGMENTLONGSITREMIND = 32;

  private static final int LAYOUT_FRAGMENTMEASUREMENTREMINDING = 33;

  private static final int LAYOUT_FRAGMENTMYWATCH = 34;

  private static final int LAYOUT_FRAGMENTNOTIFY = 35;

  private static final int LAYOUT_FRAGMENTPOINTERCORRECTION = 36;

  private static final int LAYOUT_FRAGMENTRELATEDTHIRDPARTY = 37;

  private static final int LAYOUT_FRAGMENTSEARCHDEVICE = 38;

  /**
   * fragment_search_device_guide is 39 and fragment_search_device_guide_2 is 40, kept as two
   * separate layouts with separate tags and binding classes.
   */
  private static final int LAYOUT_FRAGMENTSEARCHDEVICEGUIDE = 39;

  private static final int LAYOUT_FRAGMENTSEARCHDEVICEGUIDE2 = 40;

  private static final int LAYOUT_FRAGMENTSMARTALARM = 41;

  private static final int LAYOUT_FRAGMENTSYSTEMSETTING = 42;

  private static final int LAYOUT_FRAGMENTTEST = 43;

  private static final int LAYOUT_FRAGMENTTIMESYNC = 44;

  private static final int LAYOUT_FRAGMENTUVDETECTION = 45;

  private static final int LAYOUT_FRAGMENTWATCHMODE = 46;

  private static final int LAYOUT_ITEMNOTDISTURB = 47;

  private static final int LAYOUT_ITEMSEARCHDEVICE = 48;

  private static final int LAYOUT_ITEMUVDETECTION = 49;

  /**
   * 50 is the highest index and equals the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys, one per case in getDataBinder.
   */
  private static final int LAYOUT_LONGSITSETTINGRECYCLEITEM = 50;

  /**
   * Maps R.layout ids, which are large resource integers, to the compact 1..50 indexes above so
   * getDataBinder can switch on a small int; the initial capacity of 50 equals the entry count, so
   * the static block fills it without resizing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put pairs a resource id with its local index; for example R.layout.fragment_camera is
    // stored under 18, so a later get(R.layout.fragment_camera) yields 18 and selects the
    // fragment_camera case. A layout left out of this table makes getDataBinder return null for it
    // even if a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc, LAYOUT_ACTIVITYNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nfc_card, LAYOUT_ACTIVITYNFCCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_remind_recycle_item, LAYOUT_APPREMINDRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_alarm_recycle_item, LAYOUT_DEVICEALARMRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_app_remind_recycle_item, LAYOUT_DEVICEAPPREMINDRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_notify_recycle_item, LAYOUT_DEVICENOTIFYRECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nfc_tips_layout, LAYOUT_DIALOGNFCTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_remind, LAYOUT_FRAGMENTAPPREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorization, LAYOUT_FRAGMENTAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_calibration_input, LAYOUT_FRAGMENTBLOODPRESSURECALIBRATIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_calibration_one, LAYOUT_FRAGMENTBLOODPRESSURECALIBRATIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_calibration_result, LAYOUT_FRAGMENTBLOODPRESSURECALIBRATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_calibration_two, LAYOUT_FRAGMENTBLOODPRESSURECALIBRATIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_measure_failure, LAYOUT_FRAGMENTBLOODPRESSUREMEASUREFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_measure_one, LAYOUT_FRAGMENTBLOODPRESSUREMEASUREONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_measure_result, LAYOUT_FRAGMENTBLOODPRESSUREMEASURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure_measuring, LAYOUT_FRAGMENTBLOODPRESSUREMEASURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device, LAYOUT_FRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_2, LAYOUT_FRAGMENTDEVICE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_disturb, LAYOUT_FRAGMENTDISTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_alarm, LAYOUT_FRAGMENTEDITALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_blood_pressure_alarm, LAYOUT_FRAGMENTEDITBLOODPRESSUREALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevation_calibration, LAYOUT_FRAGMENTELEVATIONCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_measuring, LAYOUT_FRAGMENTHEARTMEASURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_measuring_watch, LAYOUT_FRAGMENTHEARTMEASURINGWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_permission, LAYOUT_FRAGMENTHEARTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_rate, LAYOUT_FRAGMENTHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_rate_result, LAYOUT_FRAGMENTHEARTRATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_rate_status, LAYOUT_FRAGMENTHEARTRATESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_long_sit_remind, LAYOUT_FRAGMENTLONGSITREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measurement_reminding, LAYOUT_FRAGMENTMEASUREMENTREMINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_watch, LAYOUT_FRAGMENTMYWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notify, LAYOUT_FRAGMENTNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pointer_correction, LAYOUT_FRAGMENTPOINTERCORRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_related_third_party, LAYOUT_FRAGMENTRELATEDTHIRDPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_device, LAYOUT_FRAGMENTSEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_device_guide, LAYOUT_FRAGMENTSEARCHDEVICEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_device_guide_2, LAYOUT_FRAGMENTSEARCHDEVICEGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_alarm, LAYOUT_FRAGMENTSMARTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_setting, LAYOUT_FRAGMENTSYSTEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_sync, LAYOUT_FRAGMENTTIMESYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uv_detection, LAYOUT_FRAGMENTUVDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_mode, LAYOUT_FRAGMENTWATCHMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_not_disturb, LAYOUT_ITEMNOTDISTURB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_device, LAYOUT_ITEMSEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uv_detection, LAYOUT_ITEMUVDETECTION);
    // Last entry; a new layout needs a line here, a constant, a case in getDataBinder, an import
    // and a tag entry in InnerLayoutIdLookup, all using the same layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.long_sit_setting_recycle_item, LAYOUT_LONGSITSETTINGRECYCLEITEM);
  }

  /**
   * Builds the binding for a single-root layout: the layout id picks a local index, the root
   * view's tag is checked against the exact string that layout is expected to carry, and only then
   * is the generated binding constructed from the component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not in the table, such as a layout from another
    // package, so an unknown id skips the whole tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes belong to this module; for 0 the method returns null, telling the
    // caller this mapper does not handle the layout.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in; its children are not consulted.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to a binding, so this throws
      // RuntimeException instead of returning null; unregistered layouts never reach this check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<layout name>_0", compared with String.equals,
      // so case and suffix must match. Every case either returns a new binding or throws, so no
      // index in 1..50 leaves the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNFC: {
          // Worked trace: layoutId R.layout.activity_nfc gives index 1; tag
          // "layout/activity_nfc_0" returns a new ActivityNfcBindingImpl, while
          // "layout/activity_nfc_1" or any non-matching object falls to the throw below.
          if ("layout/activity_nfc_0".equals(tag)) {
            return new ActivityNfcBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, so a non-String tag
          // shows its toString value.
          throw new IllegalArgumentException("The tag for activity_nfc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNFCCARD: {
          if ("layout/activity_nfc_card_0".equals(tag)) {
            return new ActivityNfcCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nfc_card is invalid. Received: " + tag);
        }
        case  LAYOUT_APPREMINDRECYCLEITEM: {
          if ("layout/app_remind_recycle_item_0".equals(tag)) {
            return new AppRemindRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_remind_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEALARMRECYCLEITEM: {
          if ("layout/device_alarm_recycle_item_0".equals(tag)) {
            return new DeviceAlarmRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_alarm_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEAPPREMINDRECYCLEITEM: {
          if ("layout/device_app_remind_recycle_item_0".equals(tag)) {
            return new DeviceAppRemindRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_app_remind_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICENOTIFYRECYCLEITEM: {
          if ("layout/device_notify_recycle_item_0".equals(tag)) {
            return new DeviceNotifyRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_notify_recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNFCTIPSLAYOUT: {
          if ("layout/dialog_nfc_tips_layout_0".equals(tag)) {
            return new DialogNfcTipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nfc_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPREMIND: {
          if ("layout/fragment_app_remind_0".equals(tag)) {
            return new FragmentAppRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORIZATION: {
          if ("layout/fragment_authorization_0".equals(tag)) {
            return new FragmentAuthorizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorization is invalid. Received: " + tag);
        }
        // The blood pressure calibration and measure layouts, indexes 10 through 17, follow the
        // same one-tag rule; each tag repeats the layout name exactly, e.g.
        // "layout/fragment_blood_pressure_calibration_input_0" for index 10.
        case  LAYOUT_FRAGMENTBLOODPRESSURECALIBRATIONINPUT: {
          if ("layout/fragment_blood_pressure_calibration_input_0".equals(tag)) {
            return new FragmentBloodPressureCalibrationInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure_calibration_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSURECALIBRATIONONE: {
          if ("layout/fragment_blood_pressure_calibration_one_0".equals(tag)) {
            return new FragmentBloodPressureCalibrationOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure_calibration_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSURECALIBRATIONRESULT: {
          if ("layout/fragment_blood_pressure_calibration_result_0".equals(tag)) {
            return new FragmentBloodPressureCalibrationResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure_calibration_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSURECALIBRATIONTWO: {
          if ("layout/fragment_blood_pressure_calibration_two_0".equals(tag)) {
            return new FragmentBloodPressureCalibrationTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure_calibration_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSUREMEASUREFAILURE: {
          if ("layout/fragment_blood_pressure_measure_failure_0".equals(tag)) {
            return new FragmentBloodPressureMeasureFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure_measure_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSUREMEASUREONE: {
          if ("layout/fragment_blood_pressure_measure_one_0".equals(tag)) {
            return new FragmentBloodPressureMeasureOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure_measure_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSUREMEASURERESULT: {
          if ("layout/fragment_blood_pressure_measure_result_0".equals(tag)) {
            return new FragmentBloodPressureMeasureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure_measure_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSUREMEASURING: {
          if ("layout/fragment_blood_pressure_measuring_0".equals(tag)) {
            return new FragmentBloodPressureMeasuringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure_measuring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICE: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new FragmentDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        // Index 20 expects "layout/fragment_device_2_0", where "_2" is part of the layout name and
        // the trailing "_0" is the suffix every tag here carries; "layout/fragment_device_0"
        // belongs to index 19 and would throw here.
        case  LAYOUT_FRAGMENTDEVICE2: {
          if ("layout/fragment_device_2_0".equals(tag)) {
            return new FragmentDevice2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTURB: {
          if ("layout/fragment_disturb_0".equals(tag)) {
            return new FragmentDisturbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disturb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITALARM: {
          if ("layout/fragment_edit_alarm_0".equals(tag)) {
            return new FragmentEditAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBLOODPRESSUREALARM: {
          if ("layout/fragment_edit_blood_pressure_alarm_0".equals(tag)) {
            return new FragmentEditBloodPressureAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_blood_pressure_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELEVATIONCALIBRATION: {
          if ("layout/fragment_elevation_calibration_0".equals(tag)) {
            return new FragmentElevationCalibrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elevation_calibration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTMEASURING: {
          if ("layout/fragment_heart_measuring_0".equals(tag)) {
            return new FragmentHeartMeasuringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_measuring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTMEASURINGWATCH: {
          if ("layout/fragment_heart_measuring_watch_0".equals(tag)) {
            return new FragmentHeartMeasuringWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_measuring_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTPERMISSION: {
          if ("layout/fragment_heart_permission_0".equals(tag)) {
            return new FragmentHeartPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTRATE: {
          if ("layout/fragment_heart_rate_0".equals(tag)) {
            return new FragmentHeartRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTRATERESULT: {
          if ("layout/fragment_heart_rate_result_0".equals(tag)) {
            return new FragmentHeartRateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_rate_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTRATESTATUS: {
          if ("layout/fragment_heart_rate_status_0".equals(tag)) {
            return new FragmentHeartRateStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_rate_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLONGSITREMIND: {
          if ("layout/fragment_long_sit_remind_0".equals(tag)) {
            return new FragmentLongSitRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_long_sit_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEASUREMENTREMINDING: {
          if ("layout/fragment_measurement_reminding_0".equals(tag)) {
            return new FragmentMeasurementRemindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_measurement_reminding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWATCH: {
          if ("layout/fragment_my_watch_0".equals(tag)) {
            return new FragmentMyWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFY: {
          if ("layout/fragment_notify_0".equals(tag)) {
            return new FragmentNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTERCORRECTION: {
          if ("layout/fragment_pointer_correction_0".equals(tag)) {
            return new FragmentPointerCorrectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pointer_correction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATEDTHIRDPARTY: {
          if ("layout/fragment_related_third_party_0".equals(tag)) {
            return new FragmentRelatedThirdPartyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_related_third_party is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDEVICE: {
          if ("layout/fragment_search_device_0".equals(tag)) {
            return new FragmentSearchDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHDEVICEGUIDE: {
          if ("layout/fragment_search_device_guide_0".equals(tag)) {
            return new FragmentSearchDeviceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_device_guide is invalid. Received: " + tag);
        }
        // Index 40 needs "layout/fragment_search_device_guide_2_0"; the tag of index 39 differs
        // only by the "_2", so a root carrying the wrong one throws instead of building the other
        // guide's binding.
        case  LAYOUT_FRAGMENTSEARCHDEVICEGUIDE2: {
          if ("layout/fragment_search_device_guide_2_0".equals(tag)) {
            return new FragmentSearchDeviceGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_device_guide_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTALARM: {
          if ("layout/fragment_smart_alarm_0".equals(tag)) {
            return new FragmentSmartAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMSETTING: {
          if ("layout/fragment_system_setting_0".equals(tag)) {
            return new FragmentSystemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMESYNC: {
          if ("layout/fragment_time_sync_0".equals(tag)) {
            return new FragmentTimeSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUVDETECTION: {
          if ("layout/fragment_uv_detection_0".equals(tag)) {
            return new FragmentUvDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uv_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHMODE: {
          if ("layout/fragment_watch_mode_0".equals(tag)) {
            return new FragmentWatchModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_mode is invalid. Received: " + tag);
        }
        // Indexes 47 to 50 are item and recycle-item layouts and use the same single-tag check as
        // the screen layouts above.
        case  LAYOUT_ITEMNOTDISTURB: {
          if ("layout/item_not_disturb_0".equals(tag)) {
            return new ItemNotDisturbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_not_disturb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHDEVICE: {
          if ("layout/item_search_device_0".equals(tag)) {
            return new ItemSearchDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUVDETECTION: {
          if ("layout/item_uv_detection_0".equals(tag)) {
            return new ItemUvDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_uv_detection is invalid. Received: " + tag);
        }
        // Index 50, the last; a constant registered in the table without a case here would fall
        // out of the switch and reach the final return null.
        case  LAYOUT_LONGSITSETTINGRECYCLEITEM: {
          if ("layout/long_sit_setting_recycle_item_0".equals(tag)) {
            return new LongSitSettingRecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for long_sit_setting_recycle_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every registered
    // index returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for bindings built from several root views. It returns null for a null or empty
   * array, throws if a registered layout's first view has no tag, and otherwise returns null, as
   * no case here builds a binding from multiple views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below: without it an empty array would throw ArrayIndexOutOfBoundsException
    // and a null array a NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so registered and unregistered layouts alike get
    // null.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id, backed by InnerLayoutIdLookup; it
   * returns 0 for a null tag or any tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without initializing or reading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 50-entry HashMap is built on first use rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key yields 0 instead of a
    // NullPointerException; e.g. "layout/fragment_test_0" gives R.layout.fragment_test, while
    // "layout/fragment_test" without the suffix gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name via InnerBrLookup; ids 0 through 4 are known, and any
   * other id returns null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example localId 2 yields "watchModel" and localId 9 yields null, so callers must handle
    // a null result.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for other packages that serve alongside this one; each call builds new
   * mapper instances rather than returning cached ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper supplied with the data binding library's base adapters package.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the com.obteto.basicres package, whose layouts and binding classes this module does
    // not register.
    result.add(new com.obteto.basicres.DataBinderMapperImpl());
    // The list keeps insertion order: the base adapters mapper first, then the com.obteto.basicres
    // one.
    return result;
  }

  /**
   * Holder for binding variable names; as a nested static class its table is filled on the first
   * call to convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the integer ids passed to convertBrIdToString and values are the variable names
     * returned for them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is "_all", the name the binding library uses for a change affecting every variable;
      // ids 1 to 4 are the named variables this module's layouts declare.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "watchModel");
      sKeys.put(3, "enable");
      sKeys.put(4, "watchTipKnow");
    }
  }

  /**
   * Holder for tag-to-layout mappings used by getLayoutId; like InnerBrLookup it is initialized
   * only when sKeys is first read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap keyed by the exact tag string a layout root carries, with the R.layout id as value;
     * it holds 50 entries, one per layout registered in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key must equal, character for character, the string the matching case in
      // getDataBinder accepts, so the two agree: getLayoutId("layout/activity_nfc_0") returns
      // R.layout.activity_nfc, that id gives index 1 in INTERNAL_LAYOUT_ID_LOOKUP, and index 1's
      // case accepts the same tag.
      sKeys.put("layout/activity_nfc_0", R.layout.activity_nfc);
      sKeys.put("layout/activity_nfc_card_0", R.layout.activity_nfc_card);
      sKeys.put("layout/app_remind_recycle_item_0", R.layout.app_remind_recycle_item);
      sKeys.put("layout/device_alarm_recycle_item_0", R.layout.device_alarm_recycle_item);
      sKeys.put("layout/device_app_remind_recycle_item_0", R.layout.device_app_remind_recycle_item);
      sKeys.put("layout/device_notify_recycle_item_0", R.layout.device_notify_recycle_item);
      sKeys.put("layout/dialog_nfc_tips_layout_0", R.layout.dialog_nfc_tips_layout);
      sKeys.put("layout/fragment_app_remind_0", R.layout.fragment_app_remind);
      sKeys.put("layout/fragment_authorization_0", R.layout.fragment_authorization);
      sKeys.put("layout/fragment_blood_pressure_calibration_input_0", R.layout.fragment_blood_pressure_calibration_input);
      sKeys.put("layout/fragment_blood_pressure_calibration_one_0", R.layout.fragment_blood_pressure_calibration_one);
      sKeys.put("layout/fragment_blood_pressure_calibration_result_0", R.layout.fragment_blood_pressure_calibration_result);
      sKeys.put("layout/fragment_blood_pressure_calibration_two_0", R.layout.fragment_blood_pressure_calibration_two);
      sKeys.put("layout/fragment_blood_pressure_measure_failure_0", R.layout.fragment_blood_pressure_measure_failure);
      sKeys.put("layout/fragment_blood_pressure_measure_one_0", R.layout.fragment_blood_pressure_measure_one);
      sKeys.put("layout/fragment_blood_pressure_measure_result_0", R.layout.fragment_blood_pressure_measure_result);
      sKeys.put("layout/fragment_blood_pressure_measuring_0", R.layout.fragment_blood_pressure_measuring);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_device_2_0", R.layout.fragment_device_2);
      sKeys.put("layout/fragment_disturb_0", R.layout.fragment_disturb);
      sKeys.put("layout/fragment_edit_alarm_0", R.layout.fragment_edit_alarm);
      sKeys.put("layout/fragment_edit_blood_pressure_alarm_0", R.layout.fragment_edit_blood_pressure_alarm);
      sKeys.put("layout/fragment_elevation_calibration_0", R.layout.fragment_elevation_calibration);
      sKeys.put("layout/fragment_heart_measuring_0", R.layout.fragment_heart_measuring);
      sKeys.put("layout/fragment_heart_measuring_watch_0", R.layout.fragment_heart_measuring_watch);
      sKeys.put("layout/fragment_heart_permission_0", R.layout.fragment_heart_permission);
      sKeys.put("layout/fragment_heart_rate_0", R.layout.fragment_heart_rate);
      sKeys.put("layout/fragment_heart_rate_result_0", R.layout.fragment_heart_rate_result);
      sKeys.put("layout/fragment_heart_rate_status_0", R.layout.fragment_heart_rate_status);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_long_sit_remind_0", R.layout.fragment_long_sit_remind);
      sKeys.put("layout/fragment_measurement_reminding_0", R.layout.fragment_measurement_reminding);
      sKeys.put("layout/fragment_my_watch_0", R.layout.fragment_my_watch);
      sKeys.put("layout/fragment_notify_0", R.layout.fragment_notify);
      sKeys.put("layout/fragment_pointer_correction_0", R.layout.fragment_pointer_correction);
      sKeys.put("layout/fragment_related_third_party_0", R.layout.fragment_related_third_party);
      sKeys.put("layout/fragment_search_device_0", R.layout.fragment_search_device);
      sKeys.put("layout/fragment_search_device_guide_0", R.layout.fragment_search_device_guide);
      sKeys.put("layout/fragment_search_device_guide_2_0", R.layout.fragment_search_device_guide_2);
      sKeys.put("layout/fragment_smart_alarm_0", R.layout.fragment_smart_alarm);
      sKeys.put("layout/fragment_system_setting_0", R.layout.fragment_system_setting);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_time_sync_0", R.layout.fragment_time_sync);
      sKeys.put("layout/fragment_uv_detection_0", R.layout.fragment_uv_detection);
      sKeys.put("layout/fragment_watch_mode_0", R.layout.fragment_watch_mode);
      sKeys.put("layout/item_not_disturb_0", R.layout.item_not_disturb);
      sKeys.put("layout/item_search_device_0", R.layout.item_search_device);
      sKeys.put("layout/item_uv_detection_0", R.layout.item_uv_detection);
      // Last entry, closing the round trip for index 50: "layout/long_sit_setting_recycle_item_0"
      // maps to R.layout.long_sit_setting_recycle_item, which INTERNAL_LAYOUT_ID_LOOKUP maps to
      // 50.
      sKeys.put("layout/long_sit_setting_recycle_item_0", R.layout.long_sit_setting_recycle_item);
    }
  }
}
