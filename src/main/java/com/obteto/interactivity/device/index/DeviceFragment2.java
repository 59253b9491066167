/*
 * Device settings screen for a paired watch. It binds Device2ViewModel's observable fields to
 * views, turns taps and dialog results into view-model calls that change watch settings, and opens
 * sub-screens for calibration, alarms, notifications, NFC, camera and device search. Data moves in
 * a loop: a tap or dialog writes minutes-of-day values into view-model observables, the fragment
 * passes them to a view-model setter as Date objects, and callbacks registered in onBindingView
 * redraw the matching text views as HH:mm. Times are held as minutes since midnight throughout, so
 * 160 means 02:40. Runtime permissions go through the PermissionsDispatcher helper, with the
 * annotated methods as grant and never-ask-again targets.
 */
package com.obteto.interactivity.device.index;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.WebFragment;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.DialogUtils;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.basicres.util.dialog.ChooseTimeDialog;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.core.util.LogUtils;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.alarm.SmartAlarmFragment;
import com.obteto.interactivity.device.blood.pressure.calibration.BloodPressureCalibrationActivity;
import com.obteto.interactivity.device.camera.CameraActivity;
import com.obteto.interactivity.device.databinding.FragmentDevice2Binding;
import com.obteto.interactivity.device.elevation.ElevationCalibrationFragment;
import com.obteto.interactivity.device.model.NotifyModel;
import com.obteto.interactivity.device.nfc.NFCActivity;
import com.obteto.interactivity.device.notify.AppRemindFragment;
import com.obteto.interactivity.device.notify.TimeSelectorDialog;
import com.obteto.interactivity.device.notify.TimeSelectorThreeDialog;
import com.obteto.interactivity.device.search.SearchDeviceFragment;
import com.obteto.interactivity.device.systemsetting.SystemSettingFragment;
import com.obteto.interactivity.device.time.PointerCorrectionFragment;
import com.obteto.interactivity.device.watch.MyWatchFragment;

import java.util.Date;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class DeviceFragment2 extends BaseFragment<FragmentDevice2Binding, Device2ViewModel> implements View.OnClickListener {

    private static final String TAG = "DeviceFragment2";
    /**
     * Value 1 serves two comparisons: as the type for showTimePicker it selects the long-sit
     * do-not-disturb range, and compared with mLongSitPosition it selects the long-sit start time.
     */
    private static final int LONG_SIT_NOT_DISTURB = 1;
    /**
     * Value 2 selects the general do-not-disturb range in showTimePicker, and the long-sit end
     * time when compared with mLongSitPosition.
     */
    private static final int NOT_DISTURB_MODE = 2;
    /**
     * The remind row passes the literal 5 to startForResult, which equals this constant, so
     * onFragmentResult recognises the notification screen's result.
     */
    public static final int APP_NOTIFICATION_REQUEST_CODE = 5;
    /**
     * onFragmentResult adopts a returned NotifyModel only when the result code equals 6; any other
     * code keeps the current model.
     */
    public static final int APP_NOTIFICATION_RESULT_CODE = 6;
    private Animation mRotateAnimation;
    private Runnable mRunnable;
    /**
     * onBindingView checks only the value 4, which makes it call setMcuTime once each time the
     * view is bound.
     */
    private int mCorrectionPointer = 0;
    private TimeSelectorDialog mTimeSelectorDialog;
    private TimeSelectorThreeDialog mTimeSelectorThreeDialog;
    //标识状态，1标识长坐提醒开始时间，2标识长坐提醒结束时间
    private int mLongSitPosition = 1;
    /**
     * mStartTime and mEndTime are working copies for the open ChooseTimeDialog. showTimePicker
     * seeds them with the values it opened with, the confirm callbacks overwrite them, and the
     * dismiss listener compares them with the originals.
     */
    private int mStartTime;
    private int mEndTime;
    /**
     * Naming dialog shown on the first connection. Its confirm callback sends the entered name
     * through setBleName, and both confirm and cancel hide the soft keyboard.
     */
    private DialogInputEdit2 mDialogInputEdit2;


    /**
     * 获取实例
     */
    public static DeviceFragment2 getInstance() {
        return new DeviceFragment2();
    }

    /**
     * 获取实例，correctionPointer 为 4 时进入后设置手表时间
     */
    public static DeviceFragment2 getInstance(int correctionPointer) {
        // The value is written straight to the field, not to an arguments Bundle, before the
        // fragment is returned.
        DeviceFragment2 fragment2 = new DeviceFragment2();
        fragment2.mCorrectionPointer = correctionPointer;
        return fragment2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_2;
    }

    @NonNull
    @Override
    protected Device2ViewModel initViewModel() {
        // The model is set on the binding before it is returned, so layout expressions read the
        // same instance that this fragment drives.
        Device2ViewModel model = new Device2ViewModel(getContext());
        mBinding.setModel(model);
        return model;
    }

    @Override
    protected void onBindingView() {
        // ImmersionBar uses the statusBar view as the title bar and asks for dark status bar
        // icons, with 0.5f as the status bar alpha.
        ImmersionBar.with(this).titleBar(mBinding.statusBar).statusBarDarkFont(true, 0.5f).init();
        // initDialog runs before the callbacks are registered because the first-connect callback
        // below shows mDialogInputEdit2.
        initDialog();
        //返回
        mBinding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //手表图片变化
        mViewModel.mWatchPicture.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The image is reloaded on each change of mWatchPicture, with
                // R.mipmap.img_device_watch passed to ImageUtils as the default image.
                ImageUtils.loadUrl(DeviceFragment2.this, mBinding.devicePictureIv, mViewModel.mWatchPicture.get(), R.mipmap.img_device_watch);
            }
        });
        //手表信息
        mBinding.deviceInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When connected, a tap opens the watch info screen. When disconnected,
                // scanDeviceProcess checks Bluetooth first and location permission second before
                // it opens search.
                if (mViewModel.mDeviceConnect.get()) {//已连接，跳转到手表信息
                    start(MyWatchFragment.getInstance());
                } else {
                    scanDeviceProcess();
                }
            }
        });
        //手表连接状态 连接中转动
        mViewModel.mDeviceConnect.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only a change to disconnected acts here: the indicator resets to the loading
                // text and icon and mLoadAnimation turns on. The switch to the finished state is
                // handled by the mLoadFinish callback.
                if (!mViewModel.mDeviceConnect.get()) {
                    mBinding.loadTv.setText(R.string.device_loading);
                    mBinding.loadIv.setImageResource(R.mipmap.device_icon_load);
                    mViewModel.mLoadAnimation.set(true);
                }
            }
        });
        //校对时间
        mViewModel.mIntoPointerCorrection.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Acts only when the flag turns true. It first clears the first-into-function flag
                // for the current device MAC. It then sends the phone time if pointer calibration
                // already succeeded, or opens the calibration screen if not.
                if (mViewModel.mIntoPointerCorrection.get()) {
                    BusinessHelper.getInstance().getDeviceBusinessComponentService().putFirstIntoFunction(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac(), false);
                    if (mViewModel.mCalibrationPointerSuccess.get()) {
                        mViewModel.setMcuTime();
                    } else {
                        //启动校针页面
                        start(PointerCorrectionFragment.getInstance());
                    }
                }
            }
        });
        //设置手表时间
        if (4 == mCorrectionPointer) {
            // Reached only for an instance made with getInstance(4). The time is sent during
            // binding, without waiting for any property change.
            mViewModel.setMcuTime();
        }
        //长坐提醒开始时间
        mViewModel.mLongSitRemindStartTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // add24Type formats the stored minutes, for example 540 becomes "09:00".
                mBinding.longSitRemindStartTimeTv.setText(add24Type(mViewModel.mLongSitRemindStartTime.get()));
            }
        });
        //长坐提醒结束时间
        mViewModel.mLongSitRemindEndTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mBinding.longSitRemindEndTimeTv.setText(add24Type(mViewModel.mLongSitRemindEndTime.get()));
            }
        });
        //长坐提醒免打扰时间
        mViewModel.mLongSitRemindNotDisturbStartTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The start and end callbacks both rebuild the whole "start - end" text, so a
                // change to either bound re-reads both values, for example "22:00 - 07:00".
                mBinding.longSitRemindNotDisturbTimeTv.setText(String.valueOf(add24Type(mViewModel.mLongSitRemindNotDisturbStartTime.get()) + " - " + add24Type(mViewModel.mLongSitRemindNotDisturbEndTime.get())));
            }
        });
        //长坐提醒免打扰时间
        mViewModel.mLongSitRemindNotDisturbEndTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mBinding.longSitRemindNotDisturbTimeTv.setText(String.valueOf(add24Type(mViewModel.mLongSitRemindNotDisturbStartTime.get()) + " - " + add24Type(mViewModel.mLongSitRemindNotDisturbEndTime.get())));
            }
        });
        //长坐提醒间隔时间
        mViewModel.mLongSitRemindIntervalTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The interval is a plain minute count followed by the localised minute string,
                // for example 30 followed by that string.
                mBinding.longSitRemindSpaceTimeTv.setText(String.valueOf(mViewModel.mLongSitRemindIntervalTime.get() + getContext().getString(R.string.minute)));
            }
        });

        //免打扰模式时间变化
        mViewModel.mDisturbStartTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // As with the long-sit range, either bound changing redraws the full range text
                // from both current values.
                mBinding.notDisturbTimeTv.setText(String.valueOf(add24Type(mViewModel.mDisturbStartTime.get()) + " - " + add24Type(mViewModel.mDisturbEndTime.get())));
            }
        });
        mViewModel.mDisturbEndTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mBinding.notDisturbTimeTv.setText(String.valueOf(add24Type(mViewModel.mDisturbStartTime.get()) + " - " + add24Type(mViewModel.mDisturbEndTime.get())));
            }
        });

        //第一次连接手表，给手表命名
        mViewModel.mFirstConnect.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Naming runs only when the flag is true and the device uses the new protocol.
                // putFirstConnect is called before the dialog is shown, and the current device
                // name is filled in as the editable default after show.
                if (mViewModel.mFirstConnect.get() && BusinessHelper.getInstance().getDeviceBusinessComponentService().isNewProtocol()) {
                    mViewModel.putFirstConnect();
                    mDialogInputEdit2.show();//手动命名
                    mDialogInputEdit2.setWatchText(mViewModel.mDeviceName.get());//设置默认名字
                }
            }
        });
        //动画
        if (!mViewModel.mLoadFinish.get()) {
            // The rotation starts only if loading is not finished when the view binds. Otherwise
            // the icon stays static.
            mRotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
            mBinding.loadIv.setAnimation(mRotateAnimation);
            mBinding.loadIv.startAnimation(mRotateAnimation);
        }
        // Turns mLoadAnimation off. It is posted one second after loading finishes, so the
        // finished icon stays visible briefly.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                mViewModel.mLoadAnimation.set(false);
            }
        };
        mViewModel.mLoadFinish.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (mViewModel.mLoadFinish.get()) { //连接中转停止
                    mBinding.loadIv.clearAnimation();
                    mBinding.loadIv.setImageResource(R.mipmap.device_icon_success);
                    mBinding.loadTv.setText(R.string.device_load_finish);
                    // The pending runnable is removed before a new one is posted, so repeated
                    // finish events leave a single runnable that fires 1000 ms after the latest
                    // event.
                    mBinding.loadIv.removeCallbacks(mRunnable);
                    mBinding.loadIv.postDelayed(mRunnable, 1000);
                } else {
                    mBinding.loadIv.clearAnimation();
                    mBinding.loadIv.setImageResource(R.mipmap.device_icon_success);
                    mBinding.loadTv.setText(R.string.device_load_finish);
                }
            }
        });
        // Every row and switch below shares this fragment as its listener, and onClick tells them
        // apart by view id.
        mBinding.deviceCalibrationPointerTv.setOnClickListener(this);
        mBinding.cameraTv.setOnClickListener(this);
        mBinding.remindTv.setOnClickListener(this);
        mBinding.alarmTv.setOnClickListener(this);
        mBinding.nfcTv.setOnClickListener(this);
        mBinding.elevationCalibrationTv.setOnClickListener(this);
        mBinding.watchLanguageTv.setOnClickListener(this);
        mBinding.metricUnitTv.setOnClickListener(this);
        mBinding.tempUnitTv.setOnClickListener(this);
        mBinding.bloodPressureCalibrationTv.setOnClickListener(this);
        mBinding.watchMaintenanceTv.setOnClickListener(this);
        mBinding.timeAccurateTipTv.setOnClickListener(this);

        //各种开关
        mBinding.disconnectRemindSwitchIv.setOnClickListener(this);
        mBinding.timeSyncSwitchIv.setOnClickListener(this);
        mBinding.riseLightSwitchIv.setOnClickListener(this);
        mBinding.time24UnitSwitchIv.setOnClickListener(this);
        mBinding.messageRemindSwitchIv.setOnClickListener(this);
        mBinding.callRemindSwitchIv.setOnClickListener(this);
        mBinding.shakeRefuseSwitchIv.setOnClickListener(this);
        mBinding.longSitRemindSwitchIv.setOnClickListener(this);
        mBinding.longSitRemindSpaceTimeRl.setOnClickListener(this);
        mBinding.longSitRemindStartTimeRl.setOnClickListener(this);
        mBinding.longSitRemindEndTimeRl.setOnClickListener(this);
        mBinding.longSitRemindNotDisturbTimeRl.setOnClickListener(this);
        mBinding.doNotDisturbModeSwitchIv.setOnClickListener(this);
        mBinding.doNotDisturbTimeRl.setOnClickListener(this);
        mBinding.savePowerSwitchIv.setOnClickListener(this);
        mBinding.greenModeSwitchIv.setOnClickListener(this);
    }

    private void initDialog() {
        // Without a context the method returns at once, and all three dialog fields stay null.
        if (getContext() == null) return;
        //时间选择器
        mTimeSelectorDialog = new TimeSelectorDialog(getContext());
        // The chosen interval is stored first. The full long-sit configuration of start, end,
        // quiet range and interval is then sent again, since setLongSitRemindStatus always takes
        // all five values.
        mTimeSelectorDialog.setTimeSpaceSelector(new TimeSelectorDialog.TimeSpaceSelector() {
            @Override
            public void getTimeSpace(int timeSpace) {
                mViewModel.mLongSitRemindIntervalTime.set(timeSpace);
                mViewModel.setLongSitRemindStatus(timeToDate(mViewModel.mLongSitRemindStartTime.get()),
                        timeToDate(mViewModel.mLongSitRemindEndTime.get()),
                        timeToDate(mViewModel.mLongSitRemindNotDisturbStartTime.get()),
                        timeToDate(mViewModel.mLongSitRemindNotDisturbEndTime.get()),
                        mViewModel.mLongSitRemindIntervalTime.get());
            }
        });

        //3个滚动选择器
        mTimeSelectorThreeDialog = new TimeSelectorThreeDialog(getContext());
        mTimeSelectorThreeDialog.setSelectorTime(new TimeSelectorThreeDialog.SelectorTime() {
            @Override
            public void getSelectTime(int time) {
                // mLongSitPosition is set to 1 by the start-time row and to 2 by the end-time row
                // just before the dialog shows. This branch therefore writes the start time, and
                // the next branch writes the end time.
                if (LONG_SIT_NOT_DISTURB == mLongSitPosition) {//长坐提醒开始时间
                    mViewModel.mLongSitRemindStartTime.set(time);
                    mViewModel.setLongSitRemindStatus(timeToDate(mViewModel.mLongSitRemindStartTime.get()),
                            timeToDate(mViewModel.mLongSitRemindEndTime.get()),
                            timeToDate(mViewModel.mLongSitRemindNotDisturbStartTime.get()),
                            timeToDate(mViewModel.mLongSitRemindNotDisturbEndTime.get()),
                            mViewModel.mLongSitRemindIntervalTime.get());
                } else if (NOT_DISTURB_MODE == mLongSitPosition) {//长坐提醒结束时间
                    mViewModel.mLongSitRemindEndTime.set(time);
                    mViewModel.setLongSitRemindStatus(timeToDate(mViewModel.mLongSitRemindStartTime.get()),
                            timeToDate(mViewModel.mLongSitRemindEndTime.get()),
                            timeToDate(mViewModel.mLongSitRemindNotDisturbStartTime.get()),
                            timeToDate(mViewModel.mLongSitRemindNotDisturbEndTime.get()),
                            mViewModel.mLongSitRemindIntervalTime.get());
                }
            }
        });

        //输入框
        mDialogInputEdit2 = new DialogInputEdit2(getContext());
        mDialogInputEdit2.setTextContent(new DialogInputEdit2.TextContent() {
            @Override
            public void getTextContent(String device) {
                // The name goes to the view model first. The keyboard is then hidden with the edit
                // text's window token, and the null check guards against a missing input service.
                mViewModel.setBleName(device);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(mDialogInputEdit2.getEditText().getWindowToken(), 0);
                }
            }
        });
        mDialogInputEdit2.setCancelClick(new DialogInputEdit2.CancelClick() {
            @Override
            public void onCancel() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(mDialogInputEdit2.getEditText().getWindowToken(), 0);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int itemId = v.getId();
        // Each branch compares the clicked view's id with a layout id. The first match wins, and
        // ids not listed end in the log call at the bottom.
        if (R.id.device_calibration_pointer_tv == itemId) {
            // A tap does nothing once calibration has succeeded, so the calibration screen only
            // opens while it is still needed.
            if (!mViewModel.mCalibrationPointerSuccess.get()) {
                //启动校针页面
                start(PointerCorrectionFragment.getInstance());
            }
        } else if (R.id.camera_tv == itemId) {
            // CAMERA and WRITE_EXTERNAL_STORAGE must both be granted before startCameraActivity
            // runs. Permanent refusal routes to cameraStorageAlwaysDenied.
            DeviceFragment2PermissionsDispatcher.startCameraActivityWithPermissionCheck(this);
        } else if (R.id.remind_tv == itemId) {//应用通知
            // The notification screen opens only after the view model holds a NotifyModel. It
            // receives that model and can return an edited copy through onFragmentResult.
            if (null != mViewModel.mNotifyModel) startForResult(AppRemindFragment.getInstance(mViewModel.mNotifyModel), 5);
        } else if (R.id.alarm_tv == itemId) {//闹钟
            start(SmartAlarmFragment.getInstance());
        } else if (R.id.elevation_calibration_tv == itemId) {//高度校准
            start(ElevationCalibrationFragment.getInstance());
        } else if (R.id.nfc_tv == itemId) {//nfc支付
            startActivity(new Intent(getActivity(), NFCActivity.class));
        } else if (R.id.watch_language_tv == itemId) {//手表语言
            start(SystemSettingFragment.getInstance(SystemSettingFragment.LANGUAGE));
        } else if (R.id.metric_unit_tv == itemId) {//公制单位
            start(SystemSettingFragment.getInstance(SystemSettingFragment.METRIC));
        } else if (R.id.temp_unit_tv == itemId) {//温度单位
            start(SystemSettingFragment.getInstance(SystemSettingFragment.TEMP));
        } else if (R.id.blood_pressure_calibration__tv == itemId) {//血压校准
            startActivity(new Intent(getActivity(), BloodPressureCalibrationActivity.class));
        } else if (R.id.watch_maintenance_tv == itemId) {//手表保养
            // The page address is the watch-care base from ApplicationUtils with the localised
            // language string appended. The title is the maintenance label.
            start(WebFragment.getInstance(ApplicationUtils.getWatchProtect(getContext()) + getString(R.string.language), getString(R.string.device_watch_maintenance)));
        } else if (itemId == R.id.time_accurate_tip_tv) {
            // The tip is marked as read before the same maintenance page opens.
            mViewModel.onWatchTipKnow();
            start(WebFragment.getInstance(ApplicationUtils.getWatchProtect(getContext()) + getString(R.string.language), getString(R.string.device_watch_maintenance)));
        } else if (R.id.disconnect_remind_switch_iv == itemId) { //断开提醒
            // Each switch passes the inverse of its current observable value to a view-model
            // setter, which makes the change.
            mViewModel.setDisConnectRemind(!mViewModel.mDisConnectRemindSwitch.get());
        } else if (R.id.time_sync_switch_iv == itemId) {//时区同步
            mViewModel.setTimeSynchronize(!mViewModel.mTimeZoneSyncSwitch.get());
        } else if (R.id.rise_light_switch_iv == itemId) {//抬手亮屏
            mViewModel.setLightScreenSwitch(!mViewModel.mLightScreenSwitch.get());
        } else if (R.id.time_24_unit_switch_iv == itemId) {//24小时制
            // Passes 1 when mTimeUnitSwitch is currently true and 0 when it is false.
            mViewModel.setTimeUnit(mViewModel.mTimeUnitSwitch.get() ? 1 : 0);
        } else if (R.id.message_remind_switch_iv == itemId) {//消息提醒
            DeviceFragment2PermissionsDispatcher.switchMessageWithPermissionCheck(this);
        } else if (R.id.call_remind_switch_iv == itemId) {//来电提醒
            // From SDK 28 up, the call-reminder permission set also includes ANSWER_PHONE_CALLS.
            // Both paths end in identical toggle logic.
            if (Build.VERSION.SDK_INT >= 28){
                DeviceFragment2PermissionsDispatcher.switchPhoneApi28WithPermissionCheck(this);
            }else {
                DeviceFragment2PermissionsDispatcher.switchPhoneWithPermissionCheck(this);
            }
        } else if (R.id.shake_refuse_switch_iv == itemId) {//摇一摇拒接
            mViewModel.setRefuseSwitch(!mViewModel.mShakeRefuseSwitch.get());
        } else if (R.id.long_sit_remind_switch_iv == itemId) {
            mViewModel.setLongSitRemindSwitch(!mViewModel.mLongSitRemindSwitch.get());
        } else if (R.id.long_sit_remind_space_time_rl == itemId) {
            // The interval result comes back through the TimeSpaceSelector callback set in
            // initDialog.
            mTimeSelectorDialog.show();
        } else if (R.id.long_sit_remind_start_time_rl == itemId) {
            // The position must be set before show, because the shared three-wheel dialog callback
            // reads it to decide which bound to write.
            mLongSitPosition = 1;
            mTimeSelectorThreeDialog.setTvDialogTitle(getString(R.string.start_time));
            mTimeSelectorThreeDialog.show();
        } else if (R.id.long_sit_remind_end_time_rl == itemId) {
            mLongSitPosition = 2;
            mTimeSelectorThreeDialog.setTvDialogTitle(getString(R.string.end_time));
            mTimeSelectorThreeDialog.show();
        } else if (R.id.long_sit_remind_not_disturb_time_rl == itemId) {
            // Opens a range picker seeded with the current long-sit quiet range. Type 1 makes the
            // dismiss listener write back to those fields.
            showTimePicker(mViewModel.mLongSitRemindNotDisturbStartTime.get(), mViewModel.mLongSitRemindNotDisturbEndTime.get(), LONG_SIT_NOT_DISTURB);
        } else if (R.id.do_not_disturb_mode_switch_iv == itemId) {
            mViewModel.setNotDisturbSwitch(!mViewModel.mDisturbSwitch.get());
        } else if (R.id.do_not_disturb_time_rl == itemId) {
            // The same picker with type 2 edits the general do-not-disturb range instead.
            showTimePicker(mViewModel.mDisturbStartTime.get(), mViewModel.mDisturbEndTime.get(), NOT_DISTURB_MODE);
        } else if (R.id.save_power_switch_iv == itemId) {
            // These two switches do not toggle directly. The view model is asked to show a tip for
            // the mode type given.
            mViewModel.showSavePowerOrGreenModeTip(Device2ViewModel.SAVE_POWER_MODE_TYPE);
        } else if (R.id.green_mode_switch_iv == itemId) {
            mViewModel.showSavePowerOrGreenModeTip(Device2ViewModel.TRAN_WATCH_MODE_TYPE);
        } else {
            // Unknown ids are only logged, and nothing else happens.
            LogUtils.e(TAG, "没找到可用控件ID");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // The base class handles the result first. Only the notification request code is processed
        // here.
        super.onFragmentResult(requestCode, resultCode, data);
        if (APP_NOTIFICATION_REQUEST_CODE == requestCode) {//应用通知
            if (null != data) {
                // A NotifyModel is adopted only when the bundle exists, holds a non-null
                // Serializable under "NOTIFY", and the result code is 6. In every other case the
                // previous model stays.
                NotifyModel notifyModel = (NotifyModel) data.getSerializable("NOTIFY");
                if (null == notifyModel) return;
                if (APP_NOTIFICATION_RESULT_CODE == resultCode){
                    mViewModel.mNotifyModel = notifyModel;
                }
            }
        }
    }

    /**
     * 免打扰模式 起始时间和结束时间
     */
    private void showTimePicker(final int start, final int end, final int type) {
        // Each call builds a new dialog. The working fields are seeded with the opening values
        // before the listeners are attached, so the dismiss check has a baseline even when nothing
        // is confirmed.
        ChooseTimeDialog timeDialog = DialogUtils.startTimePicker(getContext(), start, end, 1);
        mStartTime = start;
        mEndTime = end;
        timeDialog.setChooseTimeClickListener(new ChooseTimeDialog.ChooseTimeClickListener() {
            @Override
            public void startConfirm(String startHour, String startMinute, String unit) {
                // Confirmed strings become minutes since midnight, for example "07" and "30" give
                // 450. The unit argument is not used.
                mStartTime = fuckTimeSelect(startHour, startMinute);
            }

            @Override
            public void endConfirm(String endHour, String endMinute, String unit) {
                mEndTime = fuckTimeSelect(endHour, endMinute);
            }
        }).setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Returning here when both times still equal the values the picker opened with
                // means a dismiss with nothing changed sends nothing to the watch. Both fields are
                // reset each time a picker opens.
                if (start == mStartTime && end == mEndTime) return;
                // Type 1 writes the long-sit quiet range, which triggers the text callbacks
                // registered in onBindingView. The full long-sit configuration is then sent with
                // the new range.
                if (LONG_SIT_NOT_DISTURB == type) {//长坐提醒免打扰时间
                    mViewModel.mLongSitRemindNotDisturbStartTime.set(mStartTime);
                    mViewModel.mLongSitRemindNotDisturbEndTime.set(mEndTime);
                    mViewModel.setLongSitRemindStatus(timeToDate(mViewModel.mLongSitRemindStartTime.get()),
                            timeToDate(mViewModel.mLongSitRemindEndTime.get()),
                            timeToDate(mViewModel.mLongSitRemindNotDisturbStartTime.get()),
                            timeToDate(mViewModel.mLongSitRemindNotDisturbEndTime.get()),
                            mViewModel.mLongSitRemindIntervalTime.get());
                } else if (NOT_DISTURB_MODE == type) {//免打扰模式时间
                    // Type 2 writes the general range and sends only its start and end, converted
                    // to Date.
                    mViewModel.mDisturbStartTime.set(mStartTime);
                    mViewModel.mDisturbEndTime.set(mEndTime);
                    mViewModel.setNotDisturbStatus(timeToDate(mViewModel.mDisturbStartTime.get()),
                            timeToDate(mViewModel.mDisturbEndTime.get()));
                }
            }
        }).show();
    }

    /**
     * 扫描设备前的处理
     */
    private void scanDeviceProcess() {
        // Bluetooth is checked before location permission. When Bluetooth is off the user is asked
        // to turn it on, and search only starts if that succeeds.
        if (!mViewModel.isBleEnable()) {
            showEnableBleDialog();
        } else {
            DeviceFragment2PermissionsDispatcher.startSearchDeviceFragmentWithPermissionCheck(this);
        }
    }

    /**
     * 提示打开蓝牙
     */
    private void showEnableBleDialog() {
        // The ignore button has no listener and only closes the dialog. The confirm button tries
        // to enable Bluetooth, goes on to the permission check if that works, and shows an error
        // message if not.
        buildAlertDialog().setMessage(R.string.device_open_ble_tip_msg)
                .setNegativeButton(R.string.device_open_ble_tip_ignore, null)
                .setPositiveButton(R.string.device_open_bnle_tip_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mViewModel.setBleEnable(true)) {
                            DeviceFragment2PermissionsDispatcher.startSearchDeviceFragmentWithPermissionCheck(DeviceFragment2.this);
                        } else {
                            showError(getString(R.string.device_open_ble_fail));
                        }
                    }
                })
                .show();
    }

    /**
     * 跳转到搜索页面
     */
    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    void startSearchDeviceFragment() {
        // Runs only after ACCESS_COARSE_LOCATION has been granted, through the dispatcher's
        // permission check.
        start(SearchDeviceFragment.getInstance());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request results are forwarded to the dispatcher, which calls the granted target or the
        // matching never-ask-again method. Without this call, granted permissions would never
        // reach the @NeedsPermission methods.
        DeviceFragment2PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 申请权限被拒绝并不再提示
     */
    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION)
    void locationAlwaysDenied() {
        // After permanent refusal, a dialog names the missing permission and the feature that
        // needs it, here location for device search.
        showRequestPermissionDialog(getString(R.string.permission_location), getString(R.string.device_search_device));
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void cameraStorageAlwaysDenied() {
        // Both missing permission labels are joined with a comma for a single explanation dialog.
        showRequestPermissionDialog(getString(R.string.permission_camera) + "," + getString(R.string.permission_storage), getString(R.string.device_camera_title));
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void startCameraActivity() {
        startActivity(new Intent(getActivity(), CameraActivity.class));
    }

    @OnNeverAskAgain({Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_CONTACTS})
    void smsAlwaysDenied() {
        // Same pattern for the SMS and contacts permissions behind the message reminder.
        showRequestPermissionDialog(getString(R.string.permission_sms), getString(R.string.device_notify_email));
    }

    @OnNeverAskAgain({Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG})
    void phoneAlwaysDenied() {
        // Same pattern for the phone-related permissions behind the call reminder below SDK 28.
        showRequestPermissionDialog(getString(R.string.permission_phone), getString(R.string.device_notify_phone));
    }

    /**
     * 消息提醒
     */
    @NeedsPermission({Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_CONTACTS})
    void switchMessage() {
        // Nothing happens until a NotifyModel is loaded. The message flag is set to the inverse of
        // the current switch as 1 or 0. The whole model is sent, and then the "Message" switch is
        // sent as a boolean read back from that flag.
        if (mViewModel.mNotifyModel != null) {
            mViewModel.mNotifyModel.setMessage(!mViewModel.mMessageRemindSwitch.get() ? 1 : 0);
            mViewModel.setNotifySwitch(mViewModel.mNotifyModel);
            mViewModel.setNotifySwitch("Message", mViewModel.mNotifyModel.getMessage() == 1);
        }
    }

    /**
     *来电提醒
     */
    @NeedsPermission({Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG})
    void switchPhone() {
        if (mViewModel.mNotifyModel != null) {
            // Same sequence for calls: the call flag is inverted as 1 or 0, the model is sent, and
            // then "Phone" is sent with the stored flag as a boolean.
            mViewModel.mNotifyModel.setCall(!mViewModel.mCallRemindSwitch.get() ? 1 : 0);
            mViewModel.setNotifySwitch(mViewModel.mNotifyModel);
            mViewModel.setNotifySwitch("Phone", mViewModel.mNotifyModel.getCall() == 1);
        }
    }

    /**
     * 来电提醒 api28以上
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @NeedsPermission({Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS})
    void switchPhoneApi28(){
        if (mViewModel.mNotifyModel != null) {
            // Same body as switchPhone. Only the set of permissions checked before it runs is
            // different.
            mViewModel.mNotifyModel.setCall(!mViewModel.mCallRemindSwitch.get() ? 1 : 0);
            mViewModel.setNotifySwitch(mViewModel.mNotifyModel);
            mViewModel.setNotifySwitch("Phone", mViewModel.mNotifyModel.getCall() == 1);
        }
    }

    /**
     * 来电提醒 api28以上 被拒绝后并且不再询问
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnNeverAskAgain({Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,Manifest.permission.ANSWER_PHONE_CALLS})
    void phoneApi28AlwaysDenied() {
        // Shown when any permission in the SDK 28 set, including ANSWER_PHONE_CALLS, is
        // permanently refused.
        showRequestPermissionDialog(getString(R.string.permission_phone), getString(R.string.device_notify_phone));
    }

    /**
     * 时间转换 160 >> 2:40
     */
    private Date timeToDate(int time) {
        // Starts from the current date and time and overwrites only the hour and minute. The date
        // and seconds stay from now, so 160 gives today at 02:40 with the current seconds.
        Date date = new Date();
        date.setHours(time / 60);
        date.setMinutes(time % 60);
        return date;
    }

    /**
     * 选择时间 将小时转为分钟数
     */
    private int fuckTimeSelect(String hour, String minute) {
        // Strings are parsed as decimal integers, so "02" and "40" give 160. A non-numeric string
        // throws NumberFormatException.
        return (Integer.parseInt(hour) * 60) + (Integer.parseInt(minute));
    }

    /**
     * 格式时间
     */
    private String add24Type(int minute2) {
        // Splits minutes into hours and remainder and zero-pads each to two digits, for example
        // 605 gives "10:05". No wrap at 1440 is applied, so 1500 gives "25:00".
        int hour = minute2 / 60;
        int minute = minute2 % 60;

        String hourS = hour < 10 ? String.valueOf("0" + hour) : String.valueOf(hour);
        String minuteS = minute < 10 ? String.valueOf("0" + minute) : String.valueOf(minute);

        return hourS + ":" + minuteS;
    }
}
