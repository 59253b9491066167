package com.obteto.interactivity.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obteto.business.BusinessHelper;
import com.obteto.business.BusinessTestSupport;
import com.obteto.business.component.LoginBusinessComponentService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import standin.server.StandInServer;
import standin.watch.Await;
import standin.watch.FreshApp;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support for the health app's screens: the app started fresh (kernel, then business, as BApplication starts
 * them) against the stand-in server, an account made as the register screens make it, and what the user sees.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static Application start() throws Exception {
        // The server comes up before the app so that the app's first requests have something to
        // answer them.
        StandInServer.start();
        FreshApp.start();
        // Business is restarted after the fresh app, so the kernel is always up before business,
        // and the new Application is returned.
        return BusinessTestSupport.restartBusiness();
    }

    public static LoginBusinessComponentService login() {
        return BusinessHelper.getInstance().getLoginBusinessComponentService();
    }

    /** A new account (e-mail, password "secret12"), logged in, with its profile filled in as given. */
    public static String account(Object... profile) throws Exception {
        // nanoTime makes each address new, so accounts never collide on the shared server.
        String email = "user" + System.nanoTime() + "@mail.example";
        // The code is sent, then checked with the code the server last issued for this address,
        // then the account is registered. Register relies on that order.
        Await.result(login().emailCode(email, 1));
        Await.result(login().checkEmailCode(email, standin.server.HealthApiHandler.lastCode(email), 1));
        Await.result(login().emailRegister(email, "secret12", "86", "China"));
        Map<String, Object> params = new HashMap<>();
        // Key/value pairs: a trailing key with no value is dropped, and a key that is not a String
        // fails the cast.
        for (int i = 0; i + 1 < profile.length; i += 2) {
            params.put((String) profile[i], profile[i + 1]);
        }
        // With no profile given, updateUser is never called.
        if (!params.isEmpty()) {
            Await.result(login().updateUser(params));
        }
        return email;
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The text is read from the app's own toast layout, through toast_tv.
        TextView text = toast.getView().findViewById(com.obteto.basicres.R.id.toast_tv);
        return text.getText().toString();
    }

    /** Waits for the toast that says text. */
    public static boolean toastSays(String text) throws Exception {
        return Await.until(() -> text.equals(toast()));
    }

    /** The next screen of the app that was started (not a system one, such as the permission request), waiting for it. */
    public static Intent started() throws Exception {
        // A one-element array, because the lambda cannot assign a local.
        Intent[] next = new Intent[1];
        Await.until(() -> {
            // Intents with no component are drained and skipped. Each call uses up the intent it
            // returns.
            do {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (next[0] != null && next[0].getComponent() == null);
            return next[0] != null;
        });
        return next[0];
    }

    /** Waits until the activity shows a screen of the type. */
    public static <T> T screen(me.yokeyword.fragmentation.SupportActivity activity, Class<T> type) throws Exception {
        Await.until(() -> type.isInstance(activity.getTopFragment()));
        return type.cast(activity.getTopFragment());
    }

    /** A code that the server did not send for the account. */
    public static String wrongCode(String account) {
        // Always six digits and never the last code sent: 222222 is used only when the last code
        // is 111111.
        return "111111".equals(standin.server.HealthApiHandler.lastCode(account)) ? "222222" : "111111";
    }

    /** Types into a verification code field as the user does, digit by digit. */
    public static void typeCode(Activity activity, int id, String code) {
        // Child 1 of the field must be the TextView that holds the code.
        android.view.ViewGroup field = view(activity, id);
        ((TextView) field.getChildAt(1)).setText(code);
    }

    /** Whether a shown TextView under view says text. */
    public static boolean shows(View view, String text) {
        // A hidden view hides its whole subtree, so its children are not searched.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A view of the screen on top (the screens below it hold views of the same ids). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(Activity activity, int id) {
        // The top fragment is tried first because the screens below hold the same ids. Otherwise
        // the activity is searched.
        if (activity instanceof me.yokeyword.fragmentation.SupportActivity) {
            me.yokeyword.fragmentation.ISupportFragment top = ((me.yokeyword.fragmentation.SupportActivity) activity).getTopFragment();
            if (top != null && ((android.support.v4.app.Fragment) top).getView() != null) {
                return (T) ((android.support.v4.app.Fragment) top).getView().findViewById(id);
            }
        }
        return (T) activity.findViewById(id);
    }

    public static void click(Activity activity, int id) {
        view(activity, id).performClick();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }
}
