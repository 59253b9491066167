package com.obteto.basicres.util.language;

import android.content.res.Resources;

import java.util.Locale;

/**
 * The languages that the app has texts for (LanguageConstants): a language tag, or the system's language,
 * becomes the nearest of them; any other language falls back to English.
 */
public class SupportLanguageUtil {

    /**
     * The match ignores case. A null tag or any other tag gives English.
     */
    public static Locale getSupportLanguage(String language) {
        if (LanguageConstants.TRADITIONAL_CHINESE.equalsIgnoreCase(language)) {
            return Locale.TRADITIONAL_CHINESE;
        }
        if (LanguageConstants.SIMPLIFIED_CHINESE.equalsIgnoreCase(language)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return Locale.ENGLISH;
    }

    public static Locale getSystemPreferredLanguage() {
        // Reads the system's first locale, so a language set inside the app does not change the
        // result. getLocales() needs API 24.
        Locale system = Resources.getSystem().getConfiguration().getLocales().get(0);
        if (!"zh".equals(system.getLanguage())) {
            return Locale.ENGLISH;
        }
        // Chinese with no Hant script and none of these regions counts as simplified, for example
        // zh-CN or plain zh.
        boolean traditional = "Hant".equals(system.getScript()) || "TW".equals(system.getCountry())
                || "HK".equals(system.getCountry()) || "MO".equals(system.getCountry());
        return traditional ? Locale.TRADITIONAL_CHINESE : Locale.SIMPLIFIED_CHINESE;
    }
}
