package com.obteto.interactivity.sleep.sleep;

import android.content.Context;

import com.obteto.basicres.util.DisplayUtil;

/**
 * Unit conversion for the sleep chart views: dp to whole pixels.
 */
public class ConvertUtils {

    /**
     * The pixel count is whatever DisplayUtil.dip2px gives for this context's density.
     */
    public static int dp2px(Context context, float dpValue) {
        return DisplayUtil.dip2px(context, dpValue);
    }
}
