package com.pgyersdk.update;

import android.app.Activity;

/**
 * Stand-in for the Pgyer SDK's app-update check (com.pgyersdk:sdk, not served by any registry): the
 * update service is not rebuilt, so every check answers that there is no new version.
 */
public class PgyUpdateManager {

    /**
     * Answers before register returns, while the Pgyer SDK answers only after its network check.
     */
    public static void register(Activity activity, UpdateManagerListener listener) {
        listener.onNoUpdateAvailable();
    }

    public static void unregister() {
    }
}
