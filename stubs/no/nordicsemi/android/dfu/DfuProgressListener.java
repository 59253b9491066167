/*
 * Stand-in for Nordic Semiconductor's DFU library (no.nordicsemi.android:dfu). The only served version, 1.11.1, is
 * built on AndroidX (androidx.core, androidx.localbroadcastmanager), which cannot run beside the support library 28
 * here (see README). Plain: no watch here offers a DFU target, so an update over it reports an error. Only the
 * members that the app calls.
 */
package no.nordicsemi.android.dfu;

public interface DfuProgressListener {
    void onDeviceConnecting(String deviceAddress);

    void onDeviceConnected(String deviceAddress);

    void onDfuProcessStarting(String deviceAddress);

    void onDfuProcessStarted(String deviceAddress);

    void onEnablingDfuMode(String deviceAddress);

    void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal);

    void onFirmwareValidating(String deviceAddress);

    void onDeviceDisconnecting(String deviceAddress);

    void onDeviceDisconnected(String deviceAddress);

    void onDfuCompleted(String deviceAddress);

    void onDfuAborted(String deviceAddress);

    void onError(String deviceAddress, int error, int errorType, String message);
}
