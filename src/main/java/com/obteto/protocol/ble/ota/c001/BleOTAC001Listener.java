/*
 * Adapts the OTA state listener to the BLE listener interface. Incoming characteristic data and
 * success bytes are forwarded to the wrapped OTAStatesListener, and the remaining checks accept
 * everything.
 */
package com.obteto.protocol.ble.ota.c001;

import com.obteto.core.component.util.ble.BleListener;
import com.obteto.protocol.ble.c001.listener.OTAStatesListener;

import java.util.UUID;

public class BleOTAC001Listener implements BleListener {

    private OTAStatesListener statesListener;

    public BleOTAC001Listener(OTAStatesListener statesListener) {
        this.statesListener = statesListener;
    }

    /**
     * Returns true for every UUID, so data from any characteristic reaches callback.
     */
    @Override
    public boolean isCallbackCharacteristic(UUID uuid) {
        return true;
    }

    @Override
    public boolean callback(byte[] value, int uuid) {
        return statesListener.callback(value, uuid);
    }

    @Override
    public void onSuccess(byte[] bytes) {
        statesListener.onSuccess(bytes);
    }

    @Override
    public void onFail(byte[] bytes) {

    }

    @Override
    public boolean success(byte[] bytes) {
        return true;
    }

    @Override
    public boolean answerWriteSuccess() {
        return true;
    }
}
