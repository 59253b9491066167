/*
 * Guards DeviceFragment's two permission-gated actions, opening device search with coarse location
 * and the camera with camera and storage. Each check runs the action right away when every listed
 * permission is held; otherwise it requests them under code 1 or 2. The result method later
 * matches that code and either runs the action or, after a never-ask-again denial, calls the
 * target's always-denied handler.
 */
package com.obteto.interactivity.device.index;

import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class DeviceFragmentPermissionsDispatcher {
  private static final String[] PERMISSION_STARTCAMERAACTIVITY = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Codes 1 and 2 must stay distinct so each result finds the right action.
   */
  private static final int REQUEST_STARTCAMERAACTIVITY = 1;

  private static final String[] PERMISSION_STARTSEARCHDEVICEFRAGMENT = new String[] {"android.permission.ACCESS_COARSE_LOCATION"};

  private static final int REQUEST_STARTSEARCHDEVICEFRAGMENT = 2;

  private DeviceFragmentPermissionsDispatcher() {
  }

  /**
   * Called only after Bluetooth is known to be on in DeviceFragment.
   */
  static void startSearchDeviceFragmentWithPermissionCheck(@NonNull DeviceFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTSEARCHDEVICEFRAGMENT)) {
      target.startSearchDeviceFragment();
    } else {
      target.requestPermissions(PERMISSION_STARTSEARCHDEVICEFRAGMENT, REQUEST_STARTSEARCHDEVICEFRAGMENT);
    }
  }

  static void startCameraActivityWithPermissionCheck(@NonNull DeviceFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCAMERAACTIVITY)) {
      target.startCameraActivity();
    } else {
      target.requestPermissions(PERMISSION_STARTCAMERAACTIVITY, REQUEST_STARTCAMERAACTIVITY);
    }
  }

  /**
   * Needs the raw results forwarded from DeviceFragment.onRequestPermissionsResult; any other code
   * falls to the default and is ignored.
   */
  static void onRequestPermissionsResult(@NonNull DeviceFragment target, int requestCode, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTCAMERAACTIVITY:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startCameraActivity();
      } else {
        // After a denial, false means the system will not ask again, so DeviceFragment shows its
        // own permission dialog.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCAMERAACTIVITY)) {
          target.cameraStorageAlwaysDenied();
        } 
      }
      break;
      case REQUEST_STARTSEARCHDEVICEFRAGMENT:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.startSearchDeviceFragment();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTSEARCHDEVICEFRAGMENT)) {
          target.loactionAlwaysDenied();
        } 
      }
      break;
      default:
      break;
    }
  }
}
