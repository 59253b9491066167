package com.smart.smartutils.ble;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描到的设备：设备、信号强度和广播数据
 */
public class BleDevice {

    private BluetoothDevice device;
    private int rssi;
    private byte[] scanRecord;

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return device.getName();
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }
}
