/*
 * Stand-in for ShareSDK's Facebook platform (MobTech ShareSDK, not served); see Platform.
 */
package cn.sharesdk.facebook;

import cn.sharesdk.framework.Platform;

public class Facebook extends Platform {
    public static final String NAME = "Facebook";

    public Facebook() {
        super(NAME);
    }
}
