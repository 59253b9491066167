/*
 * Builds the strings the screens display for numbers, dates, heights, weights and version
 * comparisons, and turns Uris into file paths. Height and weight read one saved preference,
 * "_inch", through isInch, and pick imperial or metric units from it. The unit suffixes come from
 * string resources, so those two methods need a Context.
 */
package com.obteto.basicres.util;

import android.content.Context;
import android.net.Uri;

import com.obteto.basicres.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Texts that the screens show for numbers, dates and measures.
 */
public class TextUtils {

    public static boolean isEmpty(CharSequence text) {
        return android.text.TextUtils.isEmpty(text);
    }

    /** Compares two versions such as "1.0.10" by their numeric dot-separated parts, in release order. */
    public static int compareVersion(String a, String b) {
        // Both versions must be non-null; each is split on literal dots.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Non-digits are stripped from each part, so "2b" counts as 2, and a part that is
            // missing or has no digits counts as 0. That makes "1.0" equal to "1.0.0".
            String p = i < x.length ? x[i].replaceAll("\\D", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "") : "";
            long m = p.isEmpty() ? 0 : Long.parseLong(p);
            long n = q.isEmpty() ? 0 : Long.parseLong(q);
            // The first part that differs decides: "1.0.10" against "1.0.9" compares 10 with 9 and
            // returns 1.
            if (m != n) {
                return m < n ? -1 : 1;
            }
        }
        return 0;
    }

    /** The text, cut to maxLength characters with "..." when it is longer. */
    public static String handleText(String text, int maxLength) {
        if (text == null) return "";
        // With maxLength 5, "abcdefg" becomes "abcde...", eight characters, because the ellipsis
        // is added after the cut.
        return text.length() > maxLength ? text.substring(0, maxLength) + "..." : text;
    }

    /** A value with two decimals. */
    public static String float2String(Context context, float value) {
        // Locale.ENGLISH always gives a dot as decimal separator whatever the device locale;
        // 3.14159 becomes "3.14".
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    /** A date (year-month-day) from a time in milliseconds. */
    public static String sec2String(long millis) {
        // A new formatter per call, since SimpleDateFormat instances hold state; it uses the
        // device's default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    /** A height in cm, or in inches when the "_inch" unit is chosen. */
    public static String height2String(Context context, float heightCm) {
        if (isInch(context)) {
            // 170 cm gives 170 / 2.54 = 66.9, rounded to 67, then the inch unit text.
            return Math.round(heightCm / 2.54f) + context.getString(R.string.unit_inch);
        }
        return Math.round(heightCm) + context.getString(R.string.unit_cm);
    }

    /** A weight in kg, or in pounds when the "_inch" unit is chosen. */
    public static String weight2String(Context context, float weightKg) {
        if (isInch(context)) {
            // 70 kg gives 70 × 2.2046 = 154.3, rounded to 154, then the pound unit text.
            return Math.round(weightKg * 2.2046f) + context.getString(R.string.unit_lb);
        }
        return Math.round(weightKg) + context.getString(R.string.unit_kg);
    }

    private static boolean isInch(Context context) {
        // With nothing saved under "_inch" the default false applies, so metric units are the
        // default.
        return (boolean) SharedPreferencesUtils.getParam(context, "_inch", false);
    }

    /** The file paths behind the Uris, for uploading. */
    public static List<String> uriList2PathList(Context context, List<Uri> uris) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = FileUtils.getFilePathByUri(context, uri);
            // Uris without a resolvable path are dropped, so the result can be shorter than the
            // input and its indexes need not match.
            if (path != null) paths.add(path);
        }
        return paths;
    }
}
