/*
 * Static lookup from a platform name in Constant to that platform's app key, filled once when the
 * class loads. For example, getKey(Constant.SINA) returns Constant.SINA_WEIBO_KEY.
 */
package com.obteto.basicres.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 第三方平台key管理中心
 */

public class AppKeyManager {

    private static Map<String, String> mAppMap;

    static {
        mAppMap = new HashMap<>();
        mAppMap.put(Constant.QQ, Constant.QQ_KEY);
        mAppMap.put(Constant.SINA, Constant.SINA_WEIBO_KEY);
        mAppMap.put(Constant.WECHAT, Constant.WX_KEY);
        mAppMap.put(Constant.TWITTER, Constant.TWITTER_KEY);
        mAppMap.put(Constant.FACEBOOK, Constant.FACEBOOK_KEY);
        mAppMap.put(Constant.LENOVO, Constant.LENOVO_KEY);
    }

    /**
     * Names that are not in the map, including null, return null.
     */
    public static String getKey(String account) {
        return mAppMap.get(account);
    }
}
