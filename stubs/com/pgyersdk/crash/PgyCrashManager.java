package com.pgyersdk.crash;

import android.content.Context;

/**
 * Stand-in for the Pgyer SDK's crash reporter (com.pgyersdk:sdk, not served by any registry): a
 * crash-report service is not rebuilt, so registering reports nothing.
 */
public class PgyCrashManager {

    public static void register(Context context) {
    }
}
