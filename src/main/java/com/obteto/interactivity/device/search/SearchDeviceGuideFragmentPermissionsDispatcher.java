/*
 * Runs SearchDeviceGuideFragment.clickNext only once coarse location permission is held. It runs
 * at once if the permission is already granted; otherwise it runs after a request whose result
 * returns through onRequestPermissionsResult. Request code 12 ties that result to this request.
 */
package com.obteto.interactivity.device.search;

import permissions.dispatcher.PermissionUtils;

final class SearchDeviceGuideFragmentPermissionsDispatcher {
    private static final int REQUEST_CLICKNEXT = 12;

    private static final String[] PERMISSION_CLICKNEXT = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};

    private SearchDeviceGuideFragmentPermissionsDispatcher() {
    }

    static void clickNextWithPermissionCheck(SearchDeviceGuideFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_CLICKNEXT)) {
            target.clickNext();
        } else {
            target.requestPermissions(PERMISSION_CLICKNEXT, REQUEST_CLICKNEXT);
        }
    }

    static void onRequestPermissionsResult(SearchDeviceGuideFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CLICKNEXT:
                // Granting runs clickNext. A denial that the system will no longer ask about
                // counts as never ask again and goes to loactionAlwaysDenied. An ordinary denial
                // does nothing.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.clickNext();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CLICKNEXT)) {
                    target.loactionAlwaysDenied();
                }
                break;
            // Results for any other request code are ignored.
            default:
                break;
        }
    }
}
