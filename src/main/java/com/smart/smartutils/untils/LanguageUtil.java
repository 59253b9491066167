/*
 * Tests the UI language. isChinese and isEnglish read the JVM default locale, while the simplified
 * and traditional checks read the locale in the context's resource configuration. The two sources
 * can differ.
 */
package com.smart.smartutils.untils;

import android.content.Context;

import java.util.Locale;

/**
 * 当前界面语言的判断
 */
public class LanguageUtil {

    public static boolean isChinese() {
        return Locale.getDefault().getLanguage().equals(Locale.CHINESE.getLanguage());
    }

    public static boolean isEnglish() {
        return Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage());
    }

    /**
     * 简体中文：zh，地区为 CN 或无地区
     */
    public static boolean isSimpleChinese(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Any zh locale that is not traditional counts as simplified, so zh with region SG also
        // returns true.
        return locale.getLanguage().equals(Locale.CHINESE.getLanguage()) && !isTraditionalChinese(context);
    }

    /**
     * 繁体中文：zh_TW、zh_HK、zh_MO 或 Hant 文字
     */
    public static boolean isTraditionalChinese(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String country = locale.getCountry();
        // The script is checked because a locale such as zh-Hant with no region marks traditional
        // only by its script; getScript returns "" when unset.
        return locale.getLanguage().equals(Locale.CHINESE.getLanguage())
                && ("TW".equals(country) || "HK".equals(country) || "MO".equals(country) || "Hant".equals(locale.getScript()));
    }
}
