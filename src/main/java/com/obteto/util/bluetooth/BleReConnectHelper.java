/*
 * Process-wide static reconnect state: an enable flag and an attempt counter that sets the delay
 * before the next attempt. Callers increment the counter per attempt and clear it once
 * reconnected.
 */
package com.obteto.util.bluetooth;

import android.text.TextUtils;

public class BleReConnectHelper {
    private static int sReconnectCount = 0;
    private static boolean reconnect = false;

    public static boolean isReconnect() {
        // Reconnecting also needs a stored MAC, so it reads false after DeviceMessage.clear() even
        // if the flag is set.
        return !TextUtils.isEmpty(DeviceMessage.getInstance().getDeviceMac()) && reconnect;
    }

    public static void setReconnect(boolean reconnect) {
        BleReConnectHelper.reconnect = reconnect;
    }

    public static void addReCount() {
        BleReConnectHelper.sReconnectCount++;
    }

    public static void clearReCount() {
        BleReConnectHelper.sReconnectCount = 0;
    }

    public static long getReconnectTime() {
        // Counts 0 to 4 give 15000 ms, 5 to 14 give 30000 ms, and 15 and above give 60000 ms.
        if (sReconnectCount < 5) {
            return 1000 * 15;
        } else if (sReconnectCount < 15) {
            return 1000 * 30;
        } else {
            return 1000 * 60;
        }
    }

    public static int getReconnectCount() {
        return sReconnectCount;
    }
}
