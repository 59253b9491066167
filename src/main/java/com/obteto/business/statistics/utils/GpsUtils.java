/*
 * Checks whether the GPS provider is enabled and opens the system location settings screen so the
 * user can switch it on.
 */
package com.obteto.business.statistics.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class GpsUtils {

    /**
     * Only the GPS provider counts; network location being enabled still yields false.
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(gps){
            return true;
        }

        return false;
    }


    public static void openGPS(Context context) {
        Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(gpsIntent);


    }
}
