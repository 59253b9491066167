package com.obteto.interactivity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.watch.Await;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the health app's screens: finding the shown views as a user sees them, and letting the main
 * looper run for what a tap starts (settle) or until the screen shows what the server or the watch answered (until).
 */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper (1 s of its clock) for what a tap starts on the screen. */
    public static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    public static void until(Callable<Boolean> check) throws Exception {
        assertTrue(Await.until(check));
    }

    /** A tap on the right of a title bar (its text or its icon). */
    public static void toolbarRight(Activity activity, int bar) throws Exception {
        PMPDBar toolbar = (PMPDBar) shown(activity, bar);
        (toolbar.getRightTv() != null ? toolbar.getRightTv() : toolbar.getRightIcon()).performClick();
        settle();
    }

    /** A shown view by id, or null. */
    public static View shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    public static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) shown(activity, id)).getText().toString();
    }

    public static View shownOfType(View v, Class<?> type) {
        if (type.isInstance(v) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownOfType(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown text view that reads text, or null. */
    public static View withText(Activity activity, String text) {
        List<TextView> all = texts(activity.getWindow().getDecorView());
        for (TextView view : all) {
            if (text.equals(view.getText().toString())) return view;
        }
        return null;
    }

    /** The last shown text view that reads text, or null. */
    public static View lastWithText(Activity activity, String text) {
        View last = null;
        for (TextView view : texts(activity.getWindow().getDecorView())) {
            if (text.equals(view.getText().toString())) last = view;
        }
        return last;
    }

    /** The shown text views with text, in the view tree's order. */
    public static List<TextView> texts(View root) {
        List<TextView> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> strings(Activity activity) {
        List<String> out = new ArrayList<>();
        for (TextView view : texts(activity.getWindow().getDecorView())) out.add(view.getText().toString());
        return out;
    }

    private static void collect(View v, List<TextView> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
