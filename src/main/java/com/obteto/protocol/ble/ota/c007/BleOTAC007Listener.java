/*
 * Adapts BLE stack callbacks to an OTAStatesListener: incoming responses and successful writes are
 * passed on to it, and the filter and acknowledgement queries always answer true.
 */
package com.obteto.protocol.ble.ota.c007;

import com.obteto.core.component.util.ble.BleListener;
import com.obteto.protocol.ble.c007.listener.OTAStatesListener;

import java.util.UUID;

public class BleOTAC007Listener implements BleListener {

    private OTAStatesListener statesListener;

    public BleOTAC007Listener(OTAStatesListener statesListener) {
        this.statesListener = statesListener;
    }

    @Override
    public boolean callback(byte[] response, int groupId) {
        return statesListener.callback(response,groupId);
    }

    @Override
    public boolean isCallbackCharacteristic(UUID uuid) {
        // Returning true accepts every characteristic, so responses from any of them reach
        // callback.
        return true;
    }

    @Override
    public boolean answerWriteSuccess() {
        return true;
    }

    @Override
    public void onSuccess(byte[] value) {
        statesListener.onSuccess(value);
    }

    @Override
    public void onFail(byte[] value) {

    }

    @Override
    public boolean success(byte[] value) {
        return true;
    }
}
