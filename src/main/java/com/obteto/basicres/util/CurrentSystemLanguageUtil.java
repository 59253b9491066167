/*
 * Reports whether the configured locale's language code is exactly "zh", which holds for every
 * Chinese locale whatever its region or script.
 */
package com.obteto.basicres.util;

import android.content.Context;

public class CurrentSystemLanguageUtil {

    public static boolean isSimplifiedChinese(Context context){
        String language = context.getResources().getConfiguration().locale.getLanguage();
        if ("zh".equals(language)){
            return true;
        }else{
            return false;
        }
    }
}
