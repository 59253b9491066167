package com.obteto.protocol.ble.listener;

/**
 * A listener on frames that the watch sends by itself (camera, music, find phone, ECG, ...).
 */
public interface BleListenerService<T> {

    /**
     * Whether the frame is one of this listener's; type is 467 for a write acknowledgement, 468 for a
     * notification.
     */
    boolean callback(byte[] data, int type);

    /**
     * Turns a frame this listener claimed into its value.
     */
    T onSuccess(byte[] data);
}
