/*
 * Checks whether this app is among the enabled notification listeners, and opens the system screen
 * where the user can grant that access.
 */
package com.obteto.interactivity.device.notify;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * NotificationListenerService 工具类
 */

public class NotifyPermission {

    /**
     * action
     */
    private static final String ACTION_NOTIFICATION_LISTENER_SETTINGS =
            "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";

    private static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";

    /**
     * 是否已设置
     */
    public static boolean isEnabled(Activity activity) {
        String packageName = activity.getPackageName();
        String flat = Settings.Secure.getString(activity.getContentResolver(), ENABLED_NOTIFICATION_LISTENERS);
        if (!TextUtils.isEmpty(flat)) {
            // The setting holds flattened component names separated by colons. A match on the
            // package alone is enough, so any listener component of this app counts. A null or
            // empty setting, or entries that fail to parse, lead to false.
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(packageName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void openNotificationAccess(Context context) {
        context.startActivity((new Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS)));
    }


}
