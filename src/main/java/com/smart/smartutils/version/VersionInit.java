/*
 * hasSleepVersion returns true when the stored broadcast string contains either constant or the
 * protocol version is 2 or higher; the broadcast string must not be null.
 */
package com.smart.smartutils.version;

import com.smart.smartutils.db.UserDefaults;

public class VersionInit {
    public static String P1006 = "06FF5031303036";
    public static String P4006 = "06FF5034303036";

    public static boolean hasSleepVersion() {
        String broadCastInfo = UserDefaults.getUserDefault().getBroadcast_Information();
        int protocalVersion = UserDefaults.getUserDefault().getProtocalVersion();
        boolean flag = false;
        if (broadCastInfo.contains(P1006)
                || broadCastInfo.contains(P4006)
                || protocalVersion >= 2)
            flag = true;
        return flag;
    }
}
