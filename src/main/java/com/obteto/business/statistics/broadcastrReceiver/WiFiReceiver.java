/*
 * Checks the active network on each broadcast it receives, and only when that is a connected Wi-Fi
 * network does it start the upload.
 */
package com.obteto.business.statistics.broadcastrReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obteto.business.statistics.utils.DataManager;
import com.obteto.business.util.NetworkUtils;

/**
 * Uploads the waiting usage records when the phone gets onto Wi-Fi.
 */
public class WiFiReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Also false for a null context or no active network, so such broadcasts do nothing.
        if (NetworkUtils.isWifiConnected(context)) {
            DataManager.getInstance().uploadStatisticsData(context);
        }
    }
}
