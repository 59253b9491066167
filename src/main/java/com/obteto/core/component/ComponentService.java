package com.obteto.core.component;

import android.content.Context;

/**
 * Lifecycle every kernel component implements; install and uninstall receive the application
 * context.
 */
public interface ComponentService {

    void onInstall(Context applicationContext);

    void onUninstall(Context applicationContext);

    void allInstall(Context applicationContext);

    /**
     * The sub-interfaces also declare a VERSION_NAME constant, e.g. "1.0.0".
     */
    String getVersion();
}
