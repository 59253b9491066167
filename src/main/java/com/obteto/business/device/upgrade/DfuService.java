/*
 * Firmware-update service built on the Nordic DFU library.
 */
package com.obteto.business.device.upgrade;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class DfuService extends DfuBaseService {
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        // Its notifications open this activity.
        return NotificationActivity.class;
    }
}
