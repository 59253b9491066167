/*
 * Static reads of the current locale and the Build constants; nothing is kept, so each call
 * reflects the moment it is made.
 */
package com.obteto.business.statistics.utils;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * The phone as the usage records describe it.
 */
public class GetSystemInfoUtil {

    /**
     * Language and country, e.g. "en-US".
     */
    public static String getPhoneLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // A locale without a country yields a trailing dash, for example "en-".
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
