/*
 * Gates CameraFragment.goToSystemPhotos behind the read external storage permission. When the
 * permission is already held, the method runs at once. Otherwise it requests the permission with
 * code 0, and the fragment's onRequestPermissionsResult hands the answer back here.
 */
package com.obteto.interactivity.device.camera;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class CameraFragmentPermissionsDispatcher {
    private static final int REQUEST_GOTOSYSTEMPHOTOS = 0;

    private static final String[] PERMISSION_GOTOSYSTEMPHOTOS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    private CameraFragmentPermissionsDispatcher() {
    }

    static void goToSystemPhotosWithPermissionCheck(CameraFragment target) {
        // Checks against the hosting activity; a granted permission skips the request dialog
        // entirely.
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_GOTOSYSTEMPHOTOS)) {
            target.goToSystemPhotos();
        } else {
            target.requestPermissions(PERMISSION_GOTOSYSTEMPHOTOS, REQUEST_GOTOSYSTEMPHOTOS);
        }
    }

    static void onRequestPermissionsResult(CameraFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GOTOSYSTEMPHOTOS:
                // Runs the action only when every requested permission was granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.goToSystemPhotos();
                } else {
                    // A denial with no rationale to show means the user chose "don't ask again",
                    // so the explanatory dialog appears; an ordinary denial does nothing.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GOTOSYSTEMPHOTOS)) {
                        target.storageAlwaysDenied();
                    }
                }
                break;
            default:
                break;
        }
    }
}
