package com.obteto.business.callback;

/**
 * 升级回调接口
 */
public interface UpgradeCallback {

    /**
     * Triggered while the DFU Service starts so the application may update it's UI.
     */
    void onDfuProcessStarting(final String deviceAddress);

    /**
     * Triggered when DFU service started.
     */
    void onDfuProcessStarted(final String deviceAddress);

    /**
     * Triggered while the DFU Library connects to the device to initialize some parameters
     */
    void onEnablingDfuMode(final String deviceAddress);

    /**
     * Progress status while is being sent new firmware
     *
     * @param percent     current progress
     * @param speed       current speed
     * @param avgSpeed    average speed
     * @param currentPart current upload part
     * @param partsTotal  total upload parts
     */
    void onProgressChanged(final String deviceAddress, final int percent, final float speed,
                           final float avgSpeed, final int currentPart, final int partsTotal);

    /**
     * Trigered while is being validated firmware on remote device .
     */
    void onFirmwareValidating(final String deviceAddress);

    /**
     * Triggered while is being disconnect from remote device
     */
    void onDeviceDisconnecting(final String deviceAddress);

    /**
     * Triggered when disconnecting from device was successful
     */
    void onDeviceDisconnected(final String deviceAddress);

    /**
     * Triggered when the dfu process has completed
     */
    void onDfuCompleted(final String deviceAddress);

    /**
     * Triggered when dfu process was aborted
     */
    void onDfuAborted(final String deviceAddress);

    /**
     * Trigger this when the device dfu mode is start
     */
    void onDeviceConnecting(final String deviceAddress);

    /**
     * Trigger this when device dfu mode is connected
     */
    void onDeviceConnected(final String deviceAddress);

    /**
     * Trigger this when the dfu update process occur error
     */
    void onError(final String deviceAddress,final int error, final int errorType, final String message);


}
