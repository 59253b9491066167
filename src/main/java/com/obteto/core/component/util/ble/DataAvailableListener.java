package com.obteto.core.component.util.ble;

import java.util.UUID;

/**
 * Registered with BleHelper for each write or listener; onCancel unregisters it.
 */
public interface DataAvailableListener {

    void onCharacteristicChange(UUID characteristicUUID, byte[] values);

    /**
     * status is the GATT status; on Android, 0 means success.
     */
    void onCharacteristicWrite(byte[] values, int status);

    void onCancel();
}
