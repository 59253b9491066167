package com.obteto.interactivity.device.search;

/**
 * One watch found by the scan, as the scan reports it: name, MAC address and signal strength in
 * dBm.
 */
public class DeviceModel {
    private String name;
    private String address;
    private int rssi;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Negative dBm; values nearer zero mean a stronger signal.
     */
    public int getRssi() {
        return rssi;
    }
}
