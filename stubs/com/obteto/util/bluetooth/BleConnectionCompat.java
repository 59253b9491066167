/*
 * Stand-in for RxAndroidBle's internal BleConnectionCompat (not served as a library of its own): opens the
 * GATT connection that BleHelper asks for, over BLE, through the platform's BluetoothDevice.connectGatt.
 * Only the member that BleHelper calls.
 */
package com.obteto.util.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Build;

public class BleConnectionCompat {
    private final Context mContext;

    public BleConnectionCompat(Context context) {
        mContext = context;
    }

    public BluetoothGatt connectGatt(BluetoothDevice device, boolean autoConnect, BluetoothGattCallback callback) {
        if (device == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return device.connectGatt(mContext, autoConnect, callback, BluetoothDevice.TRANSPORT_LE);
        }
        return device.connectGatt(mContext, autoConnect, callback);
    }
}
