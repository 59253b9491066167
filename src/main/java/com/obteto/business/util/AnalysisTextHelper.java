package com.obteto.business.util;

import android.content.Context;

import com.obteto.business.sport.runner.helper.AnalysisHelper;

import java.util.Locale;

/**
 * The sleep advice texts, which stand among the advice texts of AnalysisHelper: group, item and level make the advice
 * number, e.g. 5, 10, 3 gives "05103".
 */
public class AnalysisTextHelper {

    public static String getAnalysisText(Context context, int group, int item, int level) {
        // Locale.US keeps the digits ASCII in every device language. A level of 10 or more makes
        // the number six characters long.
        return AnalysisHelper.getAnalysis(context, String.format(Locale.US, "%02d%02d%d", group, item, level));
    }
}
