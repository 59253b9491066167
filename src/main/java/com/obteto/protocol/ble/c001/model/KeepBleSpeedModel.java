/*
 * Public start and end dates, both set to creation time, plus an open flag starting false.
 */
package com.obteto.protocol.ble.c001.model;

import java.util.Date;

public class KeepBleSpeedModel {

    public Date startDate = new Date();
    public Date endDate = new Date();
    public boolean isOpen = false;
}
