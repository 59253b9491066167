package com.obteto.core.util.ble;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * The one thread on which BLE work runs in order.
 */
public final class BleSchedulers {
    private static HandlerThread sThread;

    private BleSchedulers() {
    }

    /**
     * Synchronized so that two first calls can't start two threads. The thread is started once and
     * kept for every later call.
     */
    public static synchronized Looper getLooper() {
        if (sThread == null) {
            sThread = new HandlerThread("PMPD-BLE");
            sThread.start();
        }
        return sThread.getLooper();
    }
}
