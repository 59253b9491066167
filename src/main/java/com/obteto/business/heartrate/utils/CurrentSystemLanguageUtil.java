/*
 * Tells whether the device configuration's language is Chinese by comparing only its language code
 * with "zh", so any Chinese locale counts, whatever its country.
 */
package com.obteto.business.heartrate.utils;

import android.content.Context;
import android.content.res.Configuration;

public class CurrentSystemLanguageUtil {

    /**
     * 判断系统语言是否是中文（简体）
     *
     * @param context 上下文
     * @return boolean 是否中文（简体）
     */
    public static boolean isSimplifiedChinese(Context context) {

        //获取设置的配置信息
        Configuration configuration = context.getResources().getConfiguration();
        //获取系统语言
        String systemLanguage = configuration.locale.getLanguage();
        if ("zh".equals(systemLanguage)) {
            return true;
        }
        return false;
    }
}
