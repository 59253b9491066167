/*
 * Stand-in for Nordic Semiconductor's DFU library (no.nordicsemi.android:dfu). The only served version, 1.11.1, is
 * built on AndroidX (androidx.core, androidx.localbroadcastmanager), which cannot run beside the support library 28
 * here (see README). Plain: no watch here offers a DFU target, so an update over it reports an error. Only the
 * members that the app calls.
 */
package no.nordicsemi.android.dfu;

import android.content.Context;
import android.content.Intent;

/**
 * The settings of one DFU update; start hands them to the app's DfuBaseService.
 */
public class DfuServiceInitiator {
    static final String EXTRA_DEVICE_ADDRESS = "no.nordicsemi.android.dfu.extra.EXTRA_DEVICE_ADDRESS";
    static final String EXTRA_FILE_PATH = "no.nordicsemi.android.dfu.extra.EXTRA_FILE_PATH";
    private final String mDeviceAddress;
    private String mFilePath;

    public DfuServiceInitiator(String deviceAddress) {
        mDeviceAddress = deviceAddress;
    }

    /**
     * Ignored, as are all setters but setZip, unlike the library.
     */
    public DfuServiceInitiator setDisableNotification(boolean disable) {
        return this;
    }

    public DfuServiceInitiator setZip(String path) {
        mFilePath = path;
        return this;
    }

    public DfuServiceInitiator setKeepBond(boolean keepBond) {
        return this;
    }

    public DfuServiceInitiator setForceDfu(boolean force) {
        return this;
    }

    public DfuServiceInitiator setDeviceName(String name) {
        return this;
    }

    public DfuServiceInitiator setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(boolean enable) {
        return this;
    }

    /**
     * Returns nothing; the library returns a DfuServiceController.
     */
    public void start(Context context, Class<? extends DfuBaseService> service) {
        Intent intent = new Intent(context, service);
        intent.putExtra(EXTRA_DEVICE_ADDRESS, mDeviceAddress);
        intent.putExtra(EXTRA_FILE_PATH, mFilePath);
        context.startService(intent);
    }
}
