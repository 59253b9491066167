/*
 * Stand-in for FastBle's BleWriteCallback (com.clj.fastble, FastBleLib, which no registry serves): what a write reports, packet by packet.
 */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
