package com.obteto.basicres.util;

import com.mob.MobSDK;

/**
 * The app's chosen time unit (12 or 24 hours), read from its settings through the application context.
 */
public class UnitMannager {

    public static int getTimeUnit() {
        // Reads through the MobSDK context, so callers need no Context of their own.
        return MyDateUtils.getTimeUtil(MobSDK.getContext());
    }
}
