/*
 * Receiver whose onReceive does nothing, so every broadcast delivered to it is ignored.
 */
package com.smart.smartutils.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LockReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
