package com.obteto.util.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * The GATT events that HandlerImp moves onto the BLE looper.
 */
public interface BleDeviceStatusCallback {

    /**
     * @param status the new connection state (BluetoothGatt.STATE_*)
     */
    void onConnectionStateChange(int status, BluetoothGatt bluetoothGatt);

    void onServicesDiscovered(int status, BluetoothGatt bluetoothGatt);

    void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status);

    void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);

    void onDescriptorWrite(int status);

    void reConnectDevice();
}
