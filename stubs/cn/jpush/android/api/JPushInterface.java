/*
 * Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (not served by any registry): the called members
 * only. Push registers nothing and no message ever arrives; the alias that the app sets is kept in the preferences
 * "jpush_stand_in".
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /**
     * Kept locally; never reaches JPush servers.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }
}
