/*
 * Records devices by MAC address, each with a filter byte array, and answers whether a scanned
 * device counts as already known.
 */
package com.obteto.util.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class BleDeviceHelper {
    private Map<String, byte[]> mMapBleDevices;

    public BleDeviceHelper() {
        mMapBleDevices = new HashMap<>();
    }

    public void clearMap() {
        mMapBleDevices.clear();
    }

    public void putBleDevice(String mac, byte[] filter) {
        // A second put for the same MAC replaces the earlier filter.
        mMapBleDevices.put(mac, filter);
    }

    public boolean isHasDevice(BluetoothDevice bluetoothDevice) {
        // A device with a null or empty name reports true, the same as a stored one, before the
        // map is checked.
        if (TextUtils.isEmpty(bluetoothDevice.getName())) {
            return true;
        }
        return mMapBleDevices.containsKey(bluetoothDevice.getAddress());
    }

    byte[] getDeviceFilter(String mac) {
        return mMapBleDevices.get(mac);
    }
}
