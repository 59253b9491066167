/*
 * Stand-in for MobTech's MobSDK (a vendor SDK that no registry serves): holds the application context, set as the
 * SDK sets it, by its content provider (com.mob.MobProvider) when the app starts.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
