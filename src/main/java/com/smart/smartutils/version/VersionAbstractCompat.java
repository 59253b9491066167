/*
 * Adds abstract authorization and camera commands, sent through a given BleService, on top of
 * VersionCompatV1's helpers.
 */
package com.smart.smartutils.version;

import com.smart.smartutils.ble.BleService;

public abstract class VersionAbstractCompat extends VersionCompatV1{
    public abstract void setAuthorized(boolean isAdd, BleService bleService);

    public abstract void setCamera(boolean isInto, BleService bleService);
}
