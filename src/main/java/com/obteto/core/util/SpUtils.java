/*
 * Static getters and setters over the private SharedPreferences file PMPD_SP, plus two read-only
 * getters over a separate heart-rate cache file. Every call looks up the preferences by name from
 * the given Context, so callers need no instance. Writes use apply, which updates the in-memory
 * values at once and writes to disk in the background. A get right after a put in the same process
 * therefore already sees the new value.
 */
package com.obteto.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The app's settings in one SharedPreferences file; the heart-rate chart cache has a file of its
 * own.
 */
public final class SpUtils {
    /**
     * Name of the main settings file; values saved under any other name are not read by these
     * methods.
     */
    private static final String FILE_NAME = "PMPD_SP";
    /**
     * Heart-rate cache file, kept apart from PMPD_SP, so the same key can hold different values in
     * each file.
     */
    private static final String HEART_RATE_FILE_NAME = "PMPD_HEART_RATE_CACHE";

    private SpUtils() {
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false. getInt and getLong default to 0, and getString to null.
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, 0L);
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static Set<String> getStringSet(Context context, String key, Set<String> defValue) {
        return sp(context).getStringSet(key, defValue);
    }

    public static void putStringSet(Context context, String key, Set<String> value) {
        sp(context).edit().putStringSet(key, value).apply();
    }

    public static void remove(Context context, String key) {
        // Removes the key, so later gets return their default again.
        sp(context).edit().remove(key).apply();
    }

    /**
     * This class only reads the heart-rate file; none of its put methods write there.
     */
    public static String getHeartRateCache(Context context, String key, String defValue) {
        return context.getSharedPreferences(HEART_RATE_FILE_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static long getHeartRateCacheTime(Context context, String key, long defValue) {
        return context.getSharedPreferences(HEART_RATE_FILE_NAME, Context.MODE_PRIVATE).getLong(key, defValue);
    }
}
