/*
 * Runs the device settings screen. It binds a DeviceViewModel to the layout and wires each
 * settings row to open a sub-screen, start an activity or flip a switch held in the view model. It
 * also watches two view-model observables: one reloads the watch image, the other enters pointer
 * correction. Actions that need the watch fall back to scanDeviceProcess while mDeviceConnect is
 * false; that path first asks for Bluetooth to be turned on, then goes through
 * DeviceFragmentPermissionsDispatcher, so the search screen opens only once coarse location is
 * granted. The camera row takes the same dispatcher path for camera and storage, and
 * onRequestPermissionsResult hands the system's answer back to that dispatcher.
 */
package com.obteto.interactivity.device.index;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Observable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.PopupWindow;

import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.WebFragment;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.basicres.util.ImageUtils;
import com.obteto.basicres.util.PopupUtil;
import com.obteto.business.BusinessHelper;
import com.obteto.business.util.ApplicationUtils;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.alarm.SmartAlarmFragment;
import com.obteto.interactivity.device.blood.pressure.calibration.BloodPressureCalibrationActivity;
import com.obteto.interactivity.device.camera.CameraActivity;
import com.obteto.interactivity.device.databinding.FragmentDeviceBinding;
import com.obteto.interactivity.device.disturb.DisturbFragment;
import com.obteto.interactivity.device.elevation.ElevationCalibrationFragment;
import com.obteto.interactivity.device.heart.HeartRateActivity;
import com.obteto.interactivity.device.mode.WatchModeFragment;
import com.obteto.interactivity.device.nfc.NFCActivity;
import com.obteto.interactivity.device.notify.NotifyFragment;
import com.obteto.interactivity.device.related.RelatedThirdPartyFragment;
import com.obteto.interactivity.device.search.SearchDeviceFragment;
import com.obteto.interactivity.device.systemsetting.SystemSettingFragment;
import com.obteto.interactivity.device.time.PointerCorrectionFragment;
import com.obteto.interactivity.device.uv.UVDetectionFragment;
import com.obteto.interactivity.device.watch.MyWatchFragment;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class DeviceFragment extends BaseFragment<FragmentDeviceBinding, DeviceViewModel> {
    /**
     * Built lazily by showBubble on its first successful call and reused on every later call.
     */
    private PopupWindow mPopupWindow;
    /**
     * Stays 0 unless getInstance(int) sets it; onBindingView reads it once, and the value 4 makes
     * the screen send the time to the watch right after binding.
     */
    private int mCorrectionPointer = 0;

    @NonNull
    @Override
    protected DeviceViewModel initViewModel() {
        // mBinding must already be inflated when the base class calls this, because the new model
        // is set on it before being returned.
        DeviceViewModel viewModel = new DeviceViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device;
    }

    @Override
    protected void onBindingView() {
        // The same status bar setup runs again in onSupportVisible, so the dark-font style is
        // restored whenever this fragment comes back to the front.
        ImmersionBar.with(this).titleBar(mBinding.statusBar).statusBarDarkFont(true, 0.5f).init();

        mBinding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // All these rows share one listener, which tells them apart by view id; a row added to the
        // layout needs both a line here and a branch in mItemOnClickListener.
        mBinding.cameraTv.setOnClickListener(mItemOnClickListener);
        mBinding.heartTv.setOnClickListener(mItemOnClickListener);
        mBinding.alarmTv.setOnClickListener(mItemOnClickListener);
        mBinding.remindTv.setOnClickListener(mItemOnClickListener);
        mBinding.uvTv.setOnClickListener(mItemOnClickListener);
        mBinding.watchModeTv.setOnClickListener(mItemOnClickListener);
        mBinding.timeSyncTv.setOnClickListener(mItemOnClickListener);
        mBinding.relationTv.setOnClickListener(mItemOnClickListener);
        mBinding.disconnectTipTv.setOnClickListener(mItemOnClickListener);
        mBinding.nfcTv.setOnClickListener(mItemOnClickListener);
        mBinding.timeAccurateTipTv.setOnClickListener(mItemOnClickListener);
        mBinding.lightScreenTv.setOnClickListener(mItemOnClickListener);
        mBinding.watchProtectTv.setOnClickListener(mItemOnClickListener);
        mBinding.disturbTv.setOnClickListener(mItemOnClickListener);
        mBinding.elevationCalibrationTv.setOnClickListener(mItemOnClickListener);
        mBinding.bloodPressureCalibrationTv.setOnClickListener(mItemOnClickListener);
        mBinding.systemSetting2Tv.setOnClickListener(mItemOnClickListener);

        mBinding.topBarRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The top bar only reacts while disconnected; when a watch is connected, clicks on
                // it do nothing.
                if (!mViewModel.mDeviceConnect.get()) {
                    scanDeviceProcess();
                }

            }
        });

        mBinding.deviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Connected opens the watch details screen; disconnected starts the Bluetooth and
                // permission path to searching.
                if (mViewModel.mDeviceConnect.get()) {
                    start(MyWatchFragment.getInstance());
                } else {
                    scanDeviceProcess();
                }

            }
        });

        mBinding.timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mViewModel.mDeviceConnect.get()) {
                    // A non-zero pointerNumber means the watch needs hands corrected, so the
                    // correction screen opens; with 0 the phone time is sent straight to the
                    // watch.
                    if (BusinessHelper.getInstance().getDeviceBusinessComponentService().pointerNumber() != 0) {
                        start(PointerCorrectionFragment.getInstance());
                    } else {
                        mViewModel.setMcuTime();
                    }
                } else {
                    scanDeviceProcess();
                }

            }
        });

        // Each change of mWatchPicture reloads the image into deviceWatchIv, passing the
        // img_device_watch drawable along with the new URL.
        mViewModel.mWatchPicture.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ImageUtils.loadUrl(DeviceFragment.this, mBinding.deviceWatchIv, mViewModel.mWatchPicture.get(), R.mipmap.img_device_watch);
            }
        });

        mViewModel.mIntoPointerCorrection.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // Only a change to true acts; a change to false is ignored. The
                // first-into-function flag for the current device MAC is cleared before taking the
                // same pointerNumber branch as the time row.
                if (mViewModel.mIntoPointerCorrection.get()) {
                    BusinessHelper.getInstance().getDeviceBusinessComponentService().putFirstIntoFunction(BusinessHelper.getInstance().getDeviceBusinessComponentService().getDeviceMac(), false);
                    if (BusinessHelper.getInstance().getDeviceBusinessComponentService().pointerNumber() != 0) {
                        start(PointerCorrectionFragment.getInstance());
                    } else {
                        mViewModel.setMcuTime();
                    }
                }

            }
        });

        // Runs after all listeners are in place, so a screen opened with getInstance(4) syncs the
        // time once at binding; any other value, including the default 0, skips this.
        if (4 == mCorrectionPointer) {
            mViewModel.setMcuTime();

        }

    }

    /**
     * Bluetooth is checked before permissions: when it is off, the user sees the enable dialog and
     * the location check waits until that dialog succeeds.
     */
    private void scanDeviceProcess() {

        if (!mViewModel.isBleEnable()) {
            showEnableBleDialog();
        } else {

            DeviceFragmentPermissionsDispatcher.startSearchDeviceFragmentWithPermissionCheck(this);

        }

    }

    /**
     * The negative button has no listener and only dismisses. The positive button asks the view
     * model to enable Bluetooth; on true it continues into the permission-checked search, and on
     * false it shows an error and stops.
     */
    private void showEnableBleDialog() {
        buildAlertDialog()
                .setMessage(R.string.device_open_ble_tip_msg)
                .setNegativeButton(R.string.device_open_ble_tip_ignore, null)
                .setPositiveButton(R.string.device_open_bnle_tip_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (mViewModel.setBleEnable(true)) {
                            DeviceFragmentPermissionsDispatcher.startSearchDeviceFragmentWithPermissionCheck(DeviceFragment.this);
                        } else {
                            showError(getString(R.string.device_open_ble_fail));
                        }
                    }
                }).show();
    }

    /**
     * Created with the fragment, so it already exists when onBindingView attaches it; a click on
     * an id that matches no branch is ignored.
     */
    private final View.OnClickListener mItemOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            int id = view.getId();

            if (id == R.id.camera_tv) {

                DeviceFragmentPermissionsDispatcher.startCameraActivityWithPermissionCheck(DeviceFragment.this);

            } else if (id == R.id.heart_tv) {
                startActivity(new Intent(getActivity(), HeartRateActivity.class));
            } else if (id == R.id.alarm_tv) {
                start(SmartAlarmFragment.getInstance());
            } else if (id == R.id.remind_tv) {
                start(NotifyFragment.getInstance());
            } else if (id == R.id.uv_tv) {
                start(UVDetectionFragment.getInstance());
            } else if (id == R.id.watch_mode_tv) {
                start(WatchModeFragment.getInstance());
            } else if (id == R.id.nfc_tv) {
                startActivity(new Intent(getActivity(), NFCActivity.class));
            } else if (id == R.id.time_sync_tv) {

                // Switch rows flip the observable first and then pass the new value on, so the
                // bound view and the stored setting agree; for example false becomes true and
                // setTimeSynchronize(true) is called.
                mViewModel.mTimeSynchronize.set(!mViewModel.mTimeSynchronize.get());
                mViewModel.setTimeSynchronize(mViewModel.mTimeSynchronize.get());

            } else if (id == R.id.relation_tv) {
                start(RelatedThirdPartyFragment.getInstance());
            } else if (id == R.id.disconnect_tip_tv) {
                mViewModel.mDisConnectStatus.set(!mViewModel.mDisConnectStatus.get());
                mViewModel.setDisConnectStatus(mViewModel.mDisConnectStatus.get());
            } else if (id == R.id.time_accurate_tip_tv) {
                // Marks the tip as seen before opening the maintenance web page, whose URL is the
                // getWatchProtect base with the language string appended; the watch_protect_tv row
                // opens the same page without this call.
                mViewModel.onWatchTipKnow();
                start(WebFragment.getInstance(ApplicationUtils.getWatchProtect(getContext()) +
                        getString(R.string.language), getString(R.string.device_watch_maintenance)));
            } else if (id == R.id.system_setting2_tv) {

                start(SystemSettingFragment.getInstance());

            } else if (id == R.id.light_screen_tv) {

                mViewModel.mLightScreenSwitch.set(!mViewModel.mLightScreenSwitch.get());
                mViewModel.setLightScreenSwitch(mViewModel.mLightScreenSwitch.get());

            } else if (id == R.id.watch_protect_tv) {

                start(WebFragment.getInstance(ApplicationUtils.getWatchProtect(getContext()) + getString(R.string.language), getString(R.string.device_watch_maintenance)));

            } else if (id == R.id.elevation_calibration_tv) {

                start(ElevationCalibrationFragment.getInstance());

            } else if (id == R.id.disturb_tv) {

                start(DisturbFragment.getInstance());

            } else if (id == R.id.blood_pressure_calibration__tv) {

                startActivity(new Intent(getActivity(), BloodPressureCalibrationActivity.class));

            }
        }
    };


    /**
     * Returns without showing anything when the activity is gone or destroyed, or when the anchor
     * view is not visible. Otherwise it builds the popup from layout_time_bubble once and shows it
     * above v.
     */
    private void showBubble(@DrawableRes int id, View v) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        if (v.getVisibility() != View.VISIBLE)
            return;

        if (mPopupWindow == null) {
            mPopupWindow = PopupUtil.buildPopup(getActivity(), R.layout.layout_time_bubble, true);
        }
        PopupUtil.showAsDropUp(mPopupWindow, v);
    }


    /**
     * Leaves mCorrectionPointer at 0, so binding does not send the time.
     */
    public static DeviceFragment getInstance() {
        return new DeviceFragment();
    }

    /**
     * The value is stored before the fragment is bound, which is when onBindingView compares it
     * with 4.
     */
    public static DeviceFragment getInstance(int correctionPointer) {
        DeviceFragment deviceFragment = new DeviceFragment();
        deviceFragment.mCorrectionPointer = correctionPointer;
        return deviceFragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this).titleBar(mBinding.statusBar).statusBarDarkFont(true, 0.5f).init();
    }

    /**
     * Reached only through DeviceFragmentPermissionsDispatcher, either right away when location is
     * already granted or after the grant result comes back.
     */
    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    void startSearchDeviceFragment() {
        this.start(SearchDeviceFragment.getInstance());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this hand-off, a granted request would never open the search or camera screen.
        DeviceFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called after a denial once the system no longer offers the request; the dialog names the
     * location permission and the search feature that needs it.
     */
    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION)
    void loactionAlwaysDenied() {
        showRequestPermissionDialog(getString(R.string.permission_location), getString(R.string.device_search_device));
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void cameraStorageAlwaysDenied() {
        // The two permission names are joined with a comma, so one dialog covers both camera and
        // storage.
        showRequestPermissionDialog(getString(R.string.permission_camera) + "," + getString(R.string.permission_storage), getString(R.string.device_camera_title));
    }

    /**
     * Reached only after both camera and storage are granted.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void startCameraActivity() {
        startActivity(new Intent(getActivity(), CameraActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
