package smart.p0000.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Shows a text in a TextView with the first occurrence of each key (a unit such as "h" or "min",
 * or a highlighted word) drawn in the given colour, and optionally in the given pixel size and one
 * more style.
 */
public class SpanUtil {

    public static void showDefault(String content, String key1, String key2, TextView textView, int color) {
        // Size 0 keeps the text's own size.
        showDefault(content, key1, key2, textView, color, 0, null);
    }

    public static void showDefault(String content, String key1, String key2, TextView textView, int color, int size) {
        showDefault(content, key1, key2, textView, color, size, null);
    }

    public static void showDefault(String content, String key1, String key2, TextView textView, int color, int size,
                                   CharacterStyle style) {
        if (content == null) {
            return;
        }
        SpannableString span = new SpannableString(content);
        mark(span, content, key1, color, size, style);
        mark(span, content, key2, color, size, style);
        textView.setText(span);
    }

    private static void mark(SpannableString span, String content, String key, int color, int size, CharacterStyle style) {
        // Only the first occurrence is marked, and a null or empty key marks nothing. For "7 h 30
        // min" with keys "h" and "min", chars 2 to 3 and 7 to 10 are coloured.
        int start = key == null || key.isEmpty() ? -1 : content.indexOf(key);
        if (start < 0) {
            return;
        }
        int end = start + key.length();
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the key out of the span.
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (size > 0) {
            span.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (style != null) {
            // wrap gives each key its own span object. Setting one span object a second time would
            // move it off the first key.
            span.setSpan(CharacterStyle.wrap(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
