/*
 * Reports whether the context's configured locale has the language code zh, whatever its region or
 * script.
 */
package com.obteto.business.blood.pressure.utils;

import android.content.Context;

public class CurrentSystemLanguageUtil {

    public static boolean isSimplifiedChinese(Context mContext){
        if ("zh".equals(mContext.getResources().getConfiguration().locale.getLanguage())) {
            // 简体中文
            return true;
        } else {
            // 其他语言
            return false;
        }
    }

}
