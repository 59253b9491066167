/*
 * init registers one shared instance with the Application and returns that same instance on later
 * calls. Listeners added to it hear each transition. Transitions come from a count of started
 * activities that onActivityStarted raises and onActivityStopped lowers.
 */
package com.obteto.business.statistics.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells when the app comes to the foreground (its first activity starts) and goes to the background (its last
 * started activity stops).
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    /**
     * Set by the first init call; later calls ignore their context.
     */
    private static ForegroundCallbacks sInstance;

    /**
     * Copy-on-write, so a listener may add another listener during a callback without a
     * ConcurrentModificationException.
     */
    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Activities between onStart and onStop. For example, A starts (1, foreground), B starts (2),
     * and A stops (1): no event, because B is still started.
     */
    private int mStarted;

    public static ForegroundCallbacks init(Context context) {
        if (sInstance == null) {
            sInstance = new ForegroundCallbacks();
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(sInstance);
        }
        return sInstance;
    }

    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old value, so only the step from 0 to 1 reports the
        // foreground.
        if (mStarted++ == 0) {
            for (Listener listener : mListeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The positive guard keeps the count at 0 when a stop has no matching start, such as for
        // an activity started before init registered the callbacks.
        if (mStarted > 0 && --mStarted == 0) {
            for (Listener listener : mListeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
