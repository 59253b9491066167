/*
 * Routes the fragment's camera permission request. It checks the current grant and requests the
 * camera with code 8 if it is missing. On the result it calls havePermission when the grant
 * succeeds, or cameraAlwaysDenied when a denial leaves no rationale to show. Results with any
 * other request code are ignored.
 */
package com.obteto.interactivity.device.heart;

import permissions.dispatcher.PermissionUtils;

final class HeartPermissionFragmentPermissionsDispatcher {
    private static final String[] PERMISSION_HAVEPERMISSION = new String[]{"android.permission.CAMERA"};
    /**
     * Request code matched in onRequestPermissionsResult. It differs from the activity's code 9,
     * so results from the two flows are told apart.
     */
    private static final int REQUEST_HAVEPERMISSION = 8;

    private HeartPermissionFragmentPermissionsDispatcher() {
    }

    static void havePermissionWithPermissionCheck(HeartPermissionFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_HAVEPERMISSION)) {
            target.havePermission();
        } else {
            // Uses the fragment's requestPermissions, so the result returns to the fragment's
            // onRequestPermissionsResult.
            target.requestPermissions(PERMISSION_HAVEPERMISSION, REQUEST_HAVEPERMISSION);
        }
    }

    static void onRequestPermissionsResult(HeartPermissionFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_HAVEPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.havePermission();
                } else {
                    //主动点了禁止了,就以后都不再请求权限
                    boolean shouldShowRequestPermissionRationale = PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_HAVEPERMISSION);
                    // A denial that still allows a rationale is dropped without action, and the
                    // user can tap again to retry.
                    if (!shouldShowRequestPermissionRationale) {
                        target.cameraAlwaysDenied();
                    }
                }
                break;
            default:
                break;
        }
    }
}
