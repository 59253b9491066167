/*
 * Thin wrappers over android.util.Log that turn any message into text with String.valueOf, so a
 * null message logs as "null" instead of failing. Overloads without a tag use TAG. debug, verbose
 * and file only forward to d, v and f.
 */
package com.obteto.core.util;

import android.util.Log;

/**
 * The kernel's log: one tag for calls without their own; f and file are the lines kept for the
 * device record (written to the same log here).
 */
public final class LogUtils {
    /**
     * Default tag for every overload that takes no tag of its own.
     */
    private static final String TAG = "PMPD";

    private LogUtils() {
    }

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(Object msg) {
        d(TAG, msg);
    }

    public static void debug(String tag, Object msg) {
        d(tag, msg);
    }

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void v(Object msg) {
        v(TAG, msg);
    }

    public static void v(String tag, Object msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void verbose(String tag, Object msg) {
        v(tag, msg);
    }

    public static void w(String tag, Object msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void f(Object msg) {
        f(TAG, msg);
    }

    public static void f(String tag, Object msg) {
        // Logs at info level, so f and file lines have the same priority as i lines.
        Log.i(tag, String.valueOf(msg));
    }

    public static void file(String tag, Object msg) {
        f(tag, msg);
    }
}
