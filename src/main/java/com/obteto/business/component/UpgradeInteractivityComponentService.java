/*
 * Declares the Interactivity-layer upgrade checks. It covers the app and the watch, plus a
 * version-code lookup and a zip download by name.
 */
package com.obteto.business.component;

import android.content.Context;

import com.obteto.processor.lib.Component;
import com.obteto.processor.lib.Layer;

@Component("com.obteto.interactivity.upgrade.UpgradeInteractivityComponent")
@Layer("Interactivity")
public interface UpgradeInteractivityComponentService extends ComponentService {
    String VERSION_NAME = "1.0.0";

    void checkUpgrade(Context context);

    /**
     * The one-argument checkUpgrade leaves out isForce; the watch variant below adds isSilent.
     */
    void checkUpgrade(Context context, boolean isForce);

    void checkWatchUpgrade(Context context, boolean isForce);

    void checkWatchUpgrade(Context context, boolean isForce, boolean isSilent);

    /**
     * Returns an int synchronously, unlike the check methods, which return nothing.
     */
    int getNewVersionCode(Context context);

    void startDownLoadZip(String zipName);
}
