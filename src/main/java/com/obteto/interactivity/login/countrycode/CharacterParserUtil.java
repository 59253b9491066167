package com.obteto.interactivity.login.countrycode;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells a name in pinyin for sorting and searching the country list (pinyin4j): each Chinese character gives its
 * first reading in lower case without tone ("中国" gives "zhongguo"), other characters stay as they are.
 */
public class CharacterParserUtil {
    private static CharacterParserUtil sInstance;
    private final HanyuPinyinOutputFormat mFormat = new HanyuPinyinOutputFormat();

    public CharacterParserUtil() {
        mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 绿 gives lv.
        mFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Lazy, synchronized singleton; the public constructor still allows separate instances with
     * the same format.
     */
    public static synchronized CharacterParserUtil getInstance() {
        if (sInstance == null) {
            sInstance = new CharacterParserUtil();
        }
        return sInstance;
    }

    /**
     * Throws NullPointerException for null; returns an empty string for empty input.
     */
    public String getSelling(String chs) {
        StringBuilder spelling = new StringBuilder();
        for (char c : chs.toCharArray()) {
            String[] readings = null;
            try {
                // Non-Chinese characters give null, and a polyphonic one gives several readings,
                // of which only the first is kept.
                readings = PinyinHelper.toHanyuPinyinStringArray(c, mFormat);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (readings != null && readings.length > 0) {
                spelling.append(readings[0]);
            } else {
                spelling.append(c);
            }
        }
        return spelling.toString();
    }
}
