/*
 * Switches the app locale to a language code, which SupportLanguageUtil resolves to a Locale.
 * applyLanguage changes the resources' configuration, while attachBaseContext returns a new
 * configuration context on Android N and later and otherwise falls back to applyLanguage on the
 * context it was given.
 */
package com.obteto.basicres.util.language;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class LanguageUtil {

    /**
     * 设置语言.
     *
     * @param language 语言代码
     */
    public static void applyLanguage(Context context,String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        Locale targetLocale = SupportLanguageUtil.getSupportLanguage(language);
        // On N and later the locale is set on the fetched configuration with no
        // updateConfiguration call; older versions write the deprecated locale field and push it
        // into the resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(targetLocale);
        } else {
            configuration.locale = targetLocale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * 返回应用了传入语言的 Context
     */
    public static Context attachBaseContext(Context context,String language) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createConfigurationResources(context,language);
        } else {
           applyLanguage(context,language);
        }
        return context;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context createConfigurationResources(Context context,String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Only this path treats an empty language as a request for the system preferred locale;
        // applyLanguage passes it to getSupportLanguage unchanged.
        Locale targetLocale = TextUtils.isEmpty(language) ? SupportLanguageUtil.getSystemPreferredLanguage() : SupportLanguageUtil.getSupportLanguage(language);
        configuration.setLocale(targetLocale);
        return context.createConfigurationContext(configuration);
    }
}
