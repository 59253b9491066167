/*
 * Acts as the first step of device setup: the user either skips connecting and goes to the home
 * screen, or continues to SearchDeviceGuideFragment2. Continuing first needs Bluetooth on,
 * offering a dialog to enable it. It then needs coarse location permission, checked through
 * SearchDeviceGuideFragmentPermissionsDispatcher, which calls clickNext once the permission is
 * held. A change of mReqVisitorSuccess to true routes by isNotConnect. Leaving with back takes two
 * presses within mAllowExitTime.
 */
package com.obteto.interactivity.device.search;

import android.Manifest;
import android.content.DialogInterface;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.view.View;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.business.BusinessHelper;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentSearchDeviceGuideBinding;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.RuntimePermissions;

/**
 * clickNext and loactionAlwaysDenied are package-private so that
 * SearchDeviceGuideFragmentPermissionsDispatcher, in the same package, can call them.
 */
@RuntimePermissions
public class SearchDeviceGuideFragment extends BaseFragment<FragmentSearchDeviceGuideBinding, SearchDeviceGuideViewModel> {
    //判断是否是不连接
    private boolean isNotConnect = false;
    /**
     * Time of the last back press that was absorbed; it stays 0 until the first press.
     */
    private long mExitTime;//退出时间
    private int mAllowExitTime = 2000;//两次点击退出时间差


    @NonNull
    @Override
    protected SearchDeviceGuideViewModel initViewModel() {
        SearchDeviceGuideViewModel viewModel = new SearchDeviceGuideViewModel(getContext());
        mBinding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onBindingView() {
        mBinding.notConnectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set to true just before the check, so this click always starts the home activity
                // and finishes this screen.
                isNotConnect = true;
                //设备未绑定，则访客登录
                if (isNotConnect) {
                    BusinessHelper.getInstance().getHomeInteractivityComponentService().startHomeActivity(getActivity());
                    finish();
                } else {
                    start(SearchDeviceGuideFragment2.getInstance());
                }
            }
        });
        mBinding.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bluetooth is checked before the permission; the dialog's positive button rejoins
                // the same permission path once Bluetooth is on.
                if (!mViewModel.isBleEnable()) {
                    showEnableBleDialog();
                    return;
                }
                // Calls clickNext at once when location is already granted; otherwise asks for it
                // and resumes in onRequestPermissionsResult.
                SearchDeviceGuideFragmentPermissionsDispatcher.clickNextWithPermissionCheck(SearchDeviceGuideFragment.this);
            }
        });

        mViewModel.mReqVisitorSuccess.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Changes to false are ignored.
                if (!mViewModel.mReqVisitorSuccess.get()) {
                    return;
                }

                //设备未绑定，则访客登录
                if (isNotConnect) {
                    BusinessHelper.getInstance().getHomeInteractivityComponentService().startHomeActivity(getActivity());
                    finish();
                } else {
                    start(SearchDeviceGuideFragment2.getInstance());
                }

            }
        });
    }

    private void showEnableBleDialog() {
        buildAlertDialog().setMessage(R.string.device_open_ble_tip_msg)
                .setNegativeButton(R.string.device_open_ble_tip_ignore, null)
                .setPositiveButton(R.string.device_open_bnle_tip_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // setBleEnable reports whether enabling worked, and only a true result
                        // continues to the permission check.
                        if (mViewModel.setBleEnable(true)) {
                            SearchDeviceGuideFragmentPermissionsDispatcher.clickNextWithPermissionCheck(SearchDeviceGuideFragment.this);
                        } else {
                            showError(getString(R.string.device_open_ble_fail));
                        }
                    }
                })
                .show();
    }

    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION})
    void clickNext() {
        // Cleared here, so with the flag false this always starts SearchDeviceGuideFragment2.
        isNotConnect=false;
        //设备未绑定，则访客登录
        if (isNotConnect) {
            BusinessHelper.getInstance().getHomeInteractivityComponentService().startHomeActivity(getActivity());
            finish();
        } else {
            start(SearchDeviceGuideFragment2.getInstance());
        }

    }

    /**
     * Runs when location was denied with never ask again, showing a dialog that names the location
     * permission and the device search that needs it.
     */
    @OnNeverAskAgain({Manifest.permission.ACCESS_COARSE_LOCATION})
    void loactionAlwaysDenied() {
        showRequestPermissionDialog(getString(R.string.permission_location),
                getString(R.string.device_search_device));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_device_guide;
    }

    public static SearchDeviceGuideFragment getInstance() {
        return new SearchDeviceGuideFragment();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 隐藏状态栏和导航栏
        if (getActivity() != null) {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init();
        }
    }


    @Override
    public boolean onBackPressedSupport() {
        // Example: with mExitTime at 10000, a press at 11500 comes 1500 ms later, within 2000, so
        // back goes to super. A press at 12500 comes 2500 ms later, so it is absorbed, mExitTime
        // becomes 12500 and a hint is shown. The first press is always absorbed because mExitTime
        // starts at 0.
        if ((System.currentTimeMillis() - mExitTime) > mAllowExitTime) {
            mExitTime = System.currentTimeMillis();
            showMsg(getResources().getString(R.string.home_touch_again_to_exit));
            return true;
        } else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, clickNext would not run after the user grants the permission.
        SearchDeviceGuideFragmentPermissionsDispatcher.onRequestPermissionsResult(SearchDeviceGuideFragment.this, requestCode, grantResults);
    }
}
