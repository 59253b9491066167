package com.obteto.protocol.ble;

import com.obteto.core.component.protocol.ble.DeviceAuthStateChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the connected watch is authorized, and who hears when that changes.
 */
public class DeviceAuthStateHelper {
    /**
     * volatile, so a state written on one thread is seen at once by readers on others.
     */
    private volatile boolean mAuthorized;
    /**
     * Copy-on-write lets listeners add or remove themselves during a notification loop; the loop
     * sees the old list.
     */
    private final List<DeviceAuthStateChangeListener> mListeners = new CopyOnWriteArrayList<>();

    public boolean isAuthorized() {
        return mAuthorized;
    }

    public void setAuthorized(boolean authorized) {
        setAuthorized(authorized, false);
    }

    /**
     * Listeners hear every report, also a repeated one, since a reconnect authorizes again.
     */
    public void setAuthorized(boolean authorized, boolean isReconnect) {
        // Set before notifying, so a listener calling isAuthorized sees the new value.
        mAuthorized = authorized;
        for (DeviceAuthStateChangeListener listener : mListeners) {
            listener.onAuthChange(authorized);
        }
    }

    public void addDeviceAuthStateChangeListener(DeviceAuthStateChangeListener listener) {
        // null and a listener already added are ignored.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeDeviceAuthStateChangeListener(DeviceAuthStateChangeListener listener) {
        mListeners.remove(listener);
    }
}
