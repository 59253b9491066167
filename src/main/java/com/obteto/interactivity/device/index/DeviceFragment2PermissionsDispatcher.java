/*
 * Guards DeviceFragment2's permission-gated actions. Each ...WithPermissionCheck method runs the
 * target's action at once if every permission in its array is already held; otherwise it asks the
 * system for that array under its own request code. onRequestPermissionsResult maps the code back
 * to the same action. When all grants succeed it runs the action; on a denial it calls the
 * matching ...AlwaysDenied method only when the system would no longer show a rationale.
 */
package com.obteto.interactivity.device.index;

import android.Manifest;
import android.support.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class DeviceFragment2PermissionsDispatcher {
    /**
     * Each permission array is paired with the request code below it, and the result switch uses
     * both to find the action again.
     */
    private static final String[] PERMISSION_STARTCAMERAACTIVITY = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Codes 3 to 7 identify requests only within this dispatcher's target; each must stay
     * distinct, or one result would start another feature.
     */
    private static final int REQUEST_STARTCAMERAACTIVITY = 3;

    private static final String[] PERMISSION_STARTSEARCHDEVICEFRAGMENT = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private static final int REQUEST_STARTSEARCHDEVICEFRAGMENT = 4;

    private static final String[] PERMISSION_SWITCHMESSAGE = new String[]{
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_CONTACTS};

    private static final int REQUEST_SWITCHMESSAGE = 5;

    private static final String[] PERMISSION_SWITCHPHONE = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_CALL_LOG};

    private static final int REQUEST_SWITCHPHONE = 6;

    /**
     * The same four phone permissions plus ANSWER_PHONE_CALLS, kept under a separate code so both
     * phone variants can be requested.
     */
    private static final String[] PERMISSION_SWITCHPHONEAPI28 = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.ANSWER_PHONE_CALLS};

    private static final int REQUEST_SWITCHPHONEAPI28 = 7;

    /**
     * Only static methods; no instance is created.
     */
    private DeviceFragment2PermissionsDispatcher() {
    }

    /**
     * A held permission runs the action directly, and no result callback follows; otherwise the
     * action waits for onRequestPermissionsResult with code 4.
     */
    static void startSearchDeviceFragmentWithPermissionCheck(@NonNull DeviceFragment2 target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTSEARCHDEVICEFRAGMENT)) {
            target.startSearchDeviceFragment();
        } else {
            target.requestPermissions(PERMISSION_STARTSEARCHDEVICEFRAGMENT, REQUEST_STARTSEARCHDEVICEFRAGMENT);
        }
    }

    static void startCameraActivityWithPermissionCheck(@NonNull DeviceFragment2 target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCAMERAACTIVITY)) {
            target.startCameraActivity();
        } else {
            target.requestPermissions(PERMISSION_STARTCAMERAACTIVITY, REQUEST_STARTCAMERAACTIVITY);
        }
    }

    static void switchMessageWithPermissionCheck(@NonNull DeviceFragment2 target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SWITCHMESSAGE)) {
            target.switchMessage();
        } else {
            target.requestPermissions(PERMISSION_SWITCHMESSAGE, REQUEST_SWITCHMESSAGE);
        }
    }

    static void switchPhoneWithPermissionCheck(@NonNull DeviceFragment2 target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SWITCHPHONE)) {
            target.switchPhone();
        } else {
            target.requestPermissions(PERMISSION_SWITCHPHONE, REQUEST_SWITCHPHONE);
        }
    }

    static void switchPhoneApi28WithPermissionCheck(@NonNull DeviceFragment2 target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SWITCHPHONEAPI28)) {
            target.switchPhoneApi28();
        } else {
            target.requestPermissions(PERMISSION_SWITCHPHONEAPI28, REQUEST_SWITCHPHONEAPI28);
        }
    }

    /**
     * The target must forward its onRequestPermissionsResult here. For example, code 4 with all
     * results granted opens the search screen, while a denial on that code may show the location
     * dialog.
     */
    static void onRequestPermissionsResult(@NonNull DeviceFragment2 target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTCAMERAACTIVITY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCameraActivity();
                } else {
                    // A false here after a denial means the user chose not to be asked again, so
                    // the target explains how to grant the permission; a plain denial does
                    // nothing.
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
                        target.locationAlwaysDenied();
                    }
                }
                break;
            case REQUEST_SWITCHMESSAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.switchMessage();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SWITCHMESSAGE)) {
                        target.smsAlwaysDenied();
                    }
                }
                break;
            case REQUEST_SWITCHPHONE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.switchPhone();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SWITCHPHONE)) {
                        target.phoneAlwaysDenied();
                    }
                }
                break;
            case REQUEST_SWITCHPHONEAPI28:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.switchPhoneApi28();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SWITCHPHONEAPI28)) {
                        target.phoneApi28AlwaysDenied();
                    }

                }
                break;
            // Codes not issued by this dispatcher are ignored.
            default:
                break;
        }
    }
}
