package com.obteto.interactivity.device;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Adapts a screen's resources to a design width: after adaptWidth, one pt in a layout is
 * 1/designWidth of the screen width.
 */
class AdaptScreenUtils {

    /**
     * The metrics are changed in place and the same Resources is returned. designWidth must be
     * above 0, since 0 makes xdpi infinite.
     */
    static Resources adaptWidth(Resources resources, int designWidth) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // A pt is 1/72 inch, so xdpi = widthPixels * 72 / designWidth makes designWidth pt span
        // the whole width.
        metrics.xdpi = metrics.widthPixels * 72f / designWidth;
        return resources;
    }
}
