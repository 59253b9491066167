/*
 * Region and language checks. isCN reads the SIM card's country code and falls back to false when
 * the telephony service or the code is missing. isZh reads the configured locale's language code.
 */
package com.obteto.basicres.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Description: 设备相关操作，所有地区相关的工具都在此类。
 */

public class DeviceUtils {

    public static boolean isCN(Context ctx) {
        TelephonyManager telephonyManager = ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE));
        // Devices without a telephony service can return null here, and they are reported as not
        // China.
        if (telephonyManager == null) {
            return false;
        }
        String simCountry = telephonyManager.getSimCountryIso();
        // With no SIM or no country, an empty string is returned and treated as not China. The
        // check uses contains rather than equals, so any upper-cased code that includes "CN"
        // matches.
        if (!TextUtils.isEmpty(simCountry)) {
            simCountry = simCountry.toUpperCase(Locale.US);
            if (simCountry.contains("CN")) {
                return true;
            }
        }
        return false;
    }


    /**判断当前系统语言**/
    public static boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // Matches the plain "zh" language code; language codes from Locale are lowercase, so the
        // comparison needs no case folding.
        if (language.endsWith("zh"))
            return true;
        else
            return false;
    }
}
