package com.obteto.core.component.util.ble;

import java.util.UUID;

/**
 * A long-lived listener on the data that the device sends (BleHelper.addBleListener).
 */
public interface BleListener {

    /**
     * Whether the data belongs to this listener; type is 467 for a write acknowledgement and 468 for a
     * notification.
     */
    boolean callback(byte[] data, int type);

    /**
     * Judges whether data reports success; onSuccess and onFail receive the outcome.
     */
    boolean success(byte[] data);

    void onSuccess(byte[] data);

    void onFail(byte[] data);

    /**
     * Whether write acknowledgements are also handed to callback.
     */
    boolean answerWriteSuccess();

    /**
     * Lets a listener accept data only from the characteristics it names.
     */
    boolean isCallbackCharacteristic(UUID uuid);
}
