/*
 * Receives a scanned device's name, mac and rssi, and the scan's end.
 */
package com.obteto.core.component.util.ble;

public interface BleScanCallBack {

    void onBleScanNew(String deviceName, String deviceMac, int rssi);

    void onBleScanEnd();
}
