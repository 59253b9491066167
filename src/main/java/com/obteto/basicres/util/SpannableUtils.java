package com.obteto.basicres.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours parts of a text: builder(text).setColor(color, part)...build().
 */
public class SpannableUtils {
    private final SpannableString mText;

    private SpannableUtils(String text) {
        mText = new SpannableString(text);
    }

    public static SpannableUtils builder(String text) {
        return new SpannableUtils(text);
    }

    /** Colours the first occurrence of part. */
    public SpannableUtils setColor(int color, String part) {
        int start = mText.toString().indexOf(part);
        if (start >= 0 && !part.isEmpty()) {
            mText.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Colours every occurrence of part. */
    public SpannableUtils setColorAll(int color, String part) {
        if (part.isEmpty()) return this;
        String text = mText.toString();
        for (int start = text.indexOf(part); start >= 0; start = text.indexOf(part, start + part.length())) {
            mText.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableString build() {
        return mText;
    }
}
