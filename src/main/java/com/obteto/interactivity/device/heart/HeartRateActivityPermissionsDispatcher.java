/*
 * Routes the activity's camera permission. If the camera is granted, showCamera runs at once.
 * Otherwise, when the system says a rationale should be shown, it hands a PermissionRequest to
 * showRationaleForCamera; if not, it requests the camera with code 9. On the result it calls
 * showCamera for a grant. For a denial it calls OnCameraNeverAskAgain or onCameraDenied, depending
 * on whether a rationale is still allowed. Results with other codes are ignored.
 */
package com.obteto.interactivity.device.heart;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HeartRateActivityPermissionsDispatcher {
    private static final String[] PERMISSION_SHOWCAMERA = new String[]{"android.permission.CAMERA"};
    /**
     * Request code checked in onRequestPermissionsResult. It differs from the fragment's code 8.
     */
    private static final int REQUEST_SHOWCAMERA = 9;

    private HeartRateActivityPermissionsDispatcher() {
    }

    static void showCameraWithPermissionCheck(HeartRateActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                target.showRationaleForCamera(new HeartRateActivityShowCameraPermissionRequest(target));
            } else {
                // ActivityCompat delivers the result to the activity's onRequestPermissionsResult,
                // which forwards it back here.
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
            }
        }
    }

    static void onRequestPermissionsResult(HeartRateActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCAMERA:
                // A successful grant goes straight to opening the camera.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showCamera();
                } else {
                    //主动点了禁止了，就以后都不再请求权限
                    boolean shouldShowRequestPermissionRationale = PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA);
                    // No rationale after a denial is treated as never-ask-again. Otherwise it was
                    // a plain denial, which finishes the activity.
                    if (!shouldShowRequestPermissionRationale) {
                        target.OnCameraNeverAskAgain();
                    } else {
                        target.onCameraDenied();
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Lets rationale UI continue or abandon the request later: proceed sends the system request
     * with code 9, and cancel treats it as a denial.
     */
    private static final class HeartRateActivityShowCameraPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending request does not keep a destroyed activity alive. Both methods
         * do nothing once it has been collected.
         */
        private final WeakReference<HeartRateActivity> weakTarget;

        private HeartRateActivityShowCameraPermissionRequest(HeartRateActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            HeartRateActivity target = (HeartRateActivity) this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, HeartRateActivityPermissionsDispatcher.PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
            }
        }

        public void cancel() {
            HeartRateActivity target = (HeartRateActivity) this.weakTarget.get();
            if (target != null) {
                target.onCameraDenied();
            }
        }
    }
}
