/*
 * Notification target activity for DFU; onCreate only calls the superclass and sets no layout.
 */
package com.obteto.business.device.upgrade;

import android.app.Activity;
import android.os.Bundle;

public class NotificationActivity extends  Activity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
