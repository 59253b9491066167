package com.obteto.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * Values of the app that the kernel sends with its requests: the project and Bugly ids from the
 * manifest's meta-data, and the device's Android id.
 */
public final class ApplicationUtils {

    private ApplicationUtils() {
    }

    public static String getProjectId(Context context) {
        return getMetaData(context, "PROJECT_ID");
    }

    public static String getBuglyId(Context context) {
        return getMetaData(context, "BUGLY_ID");
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data block or a missing key gives null, not an exception.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // String.valueOf also covers numeric manifest values, so an id of 12345 comes back as
            // "12345".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // Returned the same way as a missing key, so callers handle a single null case.
            return null;
        }
    }
}
