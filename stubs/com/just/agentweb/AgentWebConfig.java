/*
 * Stand-in for AgentWeb's AgentWebConfig (com.just.agentweb 4.x, not served): clears the WebView's disk cache.
 */
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebConfig {

    public static void clearDiskCache(Context context) {
        if (context == null) return;
        new WebView(context).clearCache(true);
    }
}
