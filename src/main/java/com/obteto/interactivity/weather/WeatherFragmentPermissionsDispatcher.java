/*
 * Runs the weather request only while coarse location permission is held. If it is already
 * granted, startReqWeather is called at once. Otherwise the fragment requests it with code 0, and
 * the result, forwarded from WeatherFragment.onRequestPermissionsResult, leads to the request on a
 * grant, or to locationAlwaysDenied or locationDenied on a refusal.
 */
package com.obteto.interactivity.weather;

import permissions.dispatcher.PermissionUtils;

final class WeatherFragmentPermissionsDispatcher {
    private static final int REQUEST_STARTREQWEATHER = 0;

    private static final String[] PERMISSION_STARTREQWEATHER = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * Only static methods; no instances.
     */
    private WeatherFragmentPermissionsDispatcher() {
    }

    static void startReqWeatherWithPermissionCheck(WeatherFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTREQWEATHER)) {
            target.startReqWeather();
        } else {
            // Requesting through the fragment delivers the result to the fragment's
            // onRequestPermissionsResult, which forwards it here.
            target.requestPermissions(PERMISSION_STARTREQWEATHER, REQUEST_STARTREQWEATHER);
        }
    }

    static void onRequestPermissionsResult(WeatherFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTREQWEATHER:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startReqWeather();
                } else {
                    // No rationale after a denial means the user chose never to ask again; an
                    // ordinary denial only ends the refresh.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTREQWEATHER)) {
                        target.locationAlwaysDenied();
                    } else {
                        target.locationDenied();
                    }
                }
                break;
            // Results for other request codes are ignored.
            default:
                break;
        }
    }
}
