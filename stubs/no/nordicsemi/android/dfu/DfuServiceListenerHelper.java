/*
 * Stand-in for Nordic Semiconductor's DFU library (no.nordicsemi.android:dfu). The only served version, 1.11.1, is
 * built on AndroidX (androidx.core, androidx.localbroadcastmanager), which cannot run beside the support library 28
 * here (see README). Plain: no watch here offers a DFU target, so an update over it reports an error. Only the
 * members that the app calls.
 */
package no.nordicsemi.android.dfu;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Who hears the course of a DFU update (DfuBaseService tells them).
 */
public class DfuServiceListenerHelper {
    static final List<DfuProgressListener> LISTENERS = new CopyOnWriteArrayList<>();

    /**
     * Context ignored; the library registers a broadcast receiver.
     */
    public static void registerProgressListener(Context context, DfuProgressListener listener) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void unregisterProgressListener(Context context, DfuProgressListener listener) {
        LISTENERS.remove(listener);
    }
}
