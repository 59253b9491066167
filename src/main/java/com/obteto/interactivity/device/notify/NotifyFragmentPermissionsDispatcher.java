/*
 * Runs switchMessage and switchPhone only after their runtime permissions are in place. Each
 * WithPermissionCheck method runs the action at once if every listed permission is held, and
 * otherwise requests the permissions under its own request code. onRequestPermissionsResult, which
 * the fragment calls, uses that code to decide which flow to resume.
 */
package com.obteto.interactivity.device.notify;

import permissions.dispatcher.PermissionUtils;

final class NotifyFragmentPermissionsDispatcher {
    private NotifyFragmentPermissionsDispatcher() {
    }

    private static final int REQUEST_SWITCHMESSAGE = 10;

    private static final String[] PERMISSION_SWITCHMESSAGE = new String[]{"android.permission.RECEIVE_SMS", "android.permission.READ_CONTACTS"};

    static void switchMessageWithPermissionCheck(NotifyFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SWITCHMESSAGE)) {
            target.switchMessage();
        } else {
            target.requestPermissions(PERMISSION_SWITCHMESSAGE, REQUEST_SWITCHMESSAGE);
        }
    }

    private static final int REQUEST_SWITCHPHONE = 11;

    private static final String[] PERMISSION_SWITCHPHONE = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"};

    static void switchPhoneWithPermissionCheck(NotifyFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SWITCHPHONE)) {
            target.switchPhone();
        } else {
            target.requestPermissions(PERMISSION_SWITCHPHONE, REQUEST_SWITCHPHONE);
        }
    }

    static void onRequestPermissionsResult(NotifyFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SWITCHMESSAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.switchMessage();
                } else {
                    // If the permissions are denied and no rationale may be shown, this counts as
                    // a permanent refusal and goes to smsAlwaysDenied. A plain denial that could
                    // still show a rationale does nothing.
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
            // Unknown request codes are ignored.
            default:
                break;
        }
    }
}
