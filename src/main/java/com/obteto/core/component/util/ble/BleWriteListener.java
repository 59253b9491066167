package com.obteto.core.component.util.ble;

/**
 * One queued write (BleHelper.toWriteAction): the bytes, the channel they go to, and whether the
 * device answers them.
 */
public interface BleWriteListener extends BleListener {

    /**
     * True when a notification finishes the write, false when the write acknowledgement does.
     */
    boolean answer();

    byte[] getBytes();

    /**
     * These name the GATT service and characteristics that the write goes to and is answered on.
     */
    String getSendBleService();

    String getSendCharacteristic();

    String getNotifyDescriptor();

    String getCallbackCharacteristic();
}
