/*
 * Service that dfuStart launches to run the DFU transfer; no activity is set as the notification
 * target.
 */
package com.obteto.protocol.ble.ota.dfu;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class DfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return null;
    }
}
