/*
 * An Android Handler that delivers BLE events on the given looper's thread, passing each message
 * code to a BleDeviceStatusCallback. The callback is held weakly, so the handler does not keep it
 * alive, and messages arriving after it is collected are dropped. Senders put the status in arg2
 * (arg1 for a descriptor write) and the gatt or characteristic in obj.
 */
package com.obteto.util.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class HandlerImp extends Handler {

    public static final int STATE_CHANGE = 1;
    public static final int DISCOVER_SERVICE = 2;
    public static final int CHARACTERISTIC_WRITE = 3;
    public static final int CHARACTERISTIC_CHANGE = 4;
    public static final int DESCRIPTOR_WRITE = 5;

    public static final int RECONNECT = 0x2003;

    /**
     * A weak reference, so a handler with queued messages does not prevent the callback from being
     * garbage collected.
     */
    private WeakReference<BleDeviceStatusCallback> mDeviceStatusCallbackWeakReference;
    private final static int FIND_NEW = 0x1001;
    public static final int WRITE_DATA = 0x2001;

    public HandlerImp(Looper looper, BleDeviceStatusCallback statusCallback) {
        super(looper);
        this.mDeviceStatusCallbackWeakReference = new WeakReference<>(statusCallback);
    }

    @Override
    public void handleMessage(Message msg) {
        BleDeviceStatusCallback deviceStatusListener = mDeviceStatusCallbackWeakReference.get();
        // Once the callback has been collected, every message is discarded without error.
        if (deviceStatusListener == null) return;
        switch (msg.what) {
            case STATE_CHANGE:
                // obj must be a BluetoothGatt here, or the cast throws ClassCastException.
                deviceStatusListener.onConnectionStateChange(msg.arg2, (BluetoothGatt) msg.obj);
                break;
            case DISCOVER_SERVICE:
                deviceStatusListener.onServicesDiscovered(msg.arg2, (BluetoothGatt) msg.obj);
                break;
            case CHARACTERISTIC_WRITE:
                deviceStatusListener.onCharacteristicWrite((BluetoothGattCharacteristic) msg.obj, msg.arg2);
                break;
            case CHARACTERISTIC_CHANGE:
                deviceStatusListener.onCharacteristicChanged((BluetoothGattCharacteristic) msg.obj);
                break;
            // These two codes are consumed without calling the callback.
            case FIND_NEW:
            case WRITE_DATA:
                break;
            case DESCRIPTOR_WRITE:
                // Unlike the other cases, the status is read from arg1, so senders of
                // DESCRIPTOR_WRITE must set arg1.
                deviceStatusListener.onDescriptorWrite(msg.arg1);
                break;
            case RECONNECT:
                // RECONNECT carries no arguments; the callback decides how to reconnect.
                deviceStatusListener.reConnectDevice();
                break;
        }
    }

}
