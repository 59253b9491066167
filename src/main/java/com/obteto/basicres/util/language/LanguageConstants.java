/*
 * Language codes; traditional Chinese adds the script subtag "hant", while simplified Chinese is
 * bare "zh".
 */
package com.obteto.basicres.util.language;

public class LanguageConstants {
    public static final String ENGLISH = "en";

    public static final String TRADITIONAL_CHINESE = "zh-hant";

    public static final String SIMPLIFIED_CHINESE = "zh";
}
