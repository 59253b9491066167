package com.obteto.basicres.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The input checks of the login and profile screens.
 */
public class RegexUtils {
    /** A mainland mobile number: 11 digits starting with 1 and a carrier digit. */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]+");

    public static boolean isMobileExact(CharSequence input) {
        return input != null && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && Pattern.matches(REGEX_EMAIL, input);
    }

    public static boolean isExistLetters(CharSequence input) {
        return input != null && Pattern.compile("[a-zA-Z]").matcher(input).find();
    }

    public static boolean isExistNumber(CharSequence input) {
        return input != null && Pattern.compile("[0-9]").matcher(input).find();
    }

    /** The length is within min..max. */
    public static boolean isBits(CharSequence input, int min, int max) {
        return input != null && input.length() >= min && input.length() <= max;
    }

    /** A password: letters and digits only, at least one of each, 8 to 18 long. */
    public static boolean isPassword(String input) {
        return input != null && input.matches("[a-zA-Z0-9]{8,18}") && isExistLetters(input) && isExistNumber(input);
    }

    /** The runs of Chinese characters in the input, in order. */
    public static List<String> isChinese(CharSequence input) {
        List<String> result = new ArrayList<>();
        if (input == null) return result;
        Matcher matcher = CHINESE.matcher(input);
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }
}
