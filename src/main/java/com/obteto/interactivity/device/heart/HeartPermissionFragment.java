/*
 * Screen that asks for camera access before heart rate measurement. A tap on permissionTv goes
 * through HeartPermissionFragmentPermissionsDispatcher. If the camera is already granted, or
 * becomes granted in the system dialog, havePermission opens HeartRateStatusFragment with
 * startWithPop. If a denial comes back with no rationale left to show, cameraAlwaysDenied shows a
 * dialog built from the camera permission and title strings. System results arrive in
 * onRequestPermissionsResult, which must forward them to the dispatcher.
 */
package com.obteto.interactivity.device.heart;

import android.Manifest;
import android.support.annotation.NonNull;
import android.view.View;

import com.obteto.basicres.mvvm.BaseFragment;
import com.obteto.interactivity.device.R;
import com.obteto.interactivity.device.databinding.FragmentHeartPermissionBinding;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class HeartPermissionFragment extends BaseFragment<FragmentHeartPermissionBinding, HeartRateViewModel> {

    @Override
    protected void onBindingView() {
        mBinding.permissionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package-private methods below are reached through this dispatcher, which
                // checks or requests the camera first.
                HeartPermissionFragmentPermissionsDispatcher.havePermissionWithPermissionCheck(HeartPermissionFragment.this);
            }
        });
    }

    @NonNull
    @Override
    protected HeartRateViewModel initViewModel() {
        return new HeartRateViewModel(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_permission;
    }

    public static HeartPermissionFragment getInstance() {
        return new HeartPermissionFragment();
    }


    @OnNeverAskAgain({Manifest.permission.CAMERA})
    void cameraAlwaysDenied() {
        showRequestPermissionDialog(getString(R.string.permission_camera), getString(R.string.device_heart_title));
    }

    @NeedsPermission({Manifest.permission.CAMERA})
    void havePermission() {
        // Guards a grant that arrives after the fragment has left its activity.
        if (getActivity() == null) {
            return;
        }
        // startWithPop takes this prompt screen out of the way as the status screen opens.
        startWithPop(HeartRateStatusFragment.getInstance());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, a grant from the system dialog would never reach
        // havePermission.
        HeartPermissionFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
