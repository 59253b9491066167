/*
 * Stand-in for the SampleGattAttributes class of Ambiq Micro's AMOTA sample code (not served by any registry). Plain: there is no
 * AMOTA transport here, so a firmware update over it reports failure. Only the members that
 * AmFirmwareUpdateManager calls.
 */
package com.obteto.protocol.ble.ota.ambiq;

/**
 * The AMOTA service and characteristics, by UUID; this stand-in's own values: no watch here offers them.
 */
public class SampleGattAttributes {
    public static final String ATT_UUID_AMOTA_SERVICE = "0000f000-0000-1000-8000-00805f9b34fb";
    public static final String ATT_UUID_AMOTA_RX = "0000f001-0000-1000-8000-00805f9b34fb";
    public static final String ATT_UUID_AMOTA_TX = "0000f002-0000-1000-8000-00805f9b34fb";
}
