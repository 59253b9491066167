package com.obteto.interactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obteto.basicres.view.PMPDBar;
import com.obteto.interactivity.home.HomeActivity;
import com.obteto.interactivity.home.HomeFragment;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.watch.Await;

import static org.junit.Assert.assertEquals;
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
        // Each round runs 100 ms of looper clock, so ten rounds give 1 s. The real 10 ms sleep
        // gives other threads time to post work that the next round can then run.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Waits until check holds; a view that is not shown yet (NullPointerException) counts as not yet. */
    public static void until(Callable<Boolean> check) throws Exception {
        // Only NullPointerException counts as "not yet"; any other exception from check
        // propagates. A false from Await.until (it gave up) fails the test here.
        assertTrue(Await.until(() -> {
            try {
                return check.call();
            } catch (NullPointerException notYet) {
                return false;
            }
        }));
    }

    /** The health app's home page, as its launcher opens it. */
    public static HomeActivity home() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // setup() returns before the home fragment is on top, so the wait is needed.
        until(() -> home.getTopFragment() instanceof HomeFragment);
        return home;
    }

    /** A row of the home list (0 health cards, 1 sports, 2 plans, 3 activities). */
    public static View homeRow(HomeActivity home, int position) throws Exception {
        RecyclerView list = home.findViewById(com.obteto.interactivity.home.R.id.home_rv);
        // RecyclerView binds only the rows it lays out. findViewHolderForAdapterPosition stays
        // null until the scroll has brought the row in.
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen that a tap on the home page opens. */
    public static <T extends Activity> T fromHome(HomeActivity home, View tapped, Class<T> screen) throws Exception {
        tapped.performClick();
        // Peeking leaves the intent in place, so getNextStartedActivity below takes that same
        // intent and removes it.
        until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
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
        // Depth-first, in child order, so the first match wins. A view with the id that is not
        // shown is skipped, but its children are still searched.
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
        // Throws NullPointerException when the view is not shown, which until() treats as not yet.
        return ((TextView) shown(activity, id)).getText().toString();
    }

    public static View shownOfType(View v, Class<?> type) {
        // Same depth-first order as shown(View, int): the first shown instance of type wins.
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
        // isShown() covers the ancestors too, so a hidden view's whole subtree is skipped. Empty
        // texts are never collected, so strings() holds no "".
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
