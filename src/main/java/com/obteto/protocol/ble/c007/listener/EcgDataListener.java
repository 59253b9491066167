/*
 * Accepts every frame it is offered, logs it in formatted form under the tag ecgLog, and passes
 * the raw bytes through unchanged.
 */
package com.obteto.protocol.ble.c007.listener;

import android.util.Log;

import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.util.bluetooth.ByteToString;

public class EcgDataListener implements BleListenerService<byte[]> {

    @Override
    public boolean callback(byte[] write, int read) {
        Log.v("ecgLog", ByteToString.byteToStringFormat(write));
        // No header check, so any frame counts as a match.
        return true;
    }

    @Override
    public byte[] onSuccess(byte[] write) {
        Log.v("ecgLog", ByteToString.byteToStringFormat(write));
        return write;
    }
}
