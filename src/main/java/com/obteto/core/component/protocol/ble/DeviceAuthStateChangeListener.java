package com.obteto.core.component.protocol.ble;

/**
 * Implemented by code that must react when the watch gains or loses authorization.
 */
public interface DeviceAuthStateChangeListener {

    /**
     * The watch was authorized (true) or lost its authorization (false).
     */
    void onAuthChange(boolean isAuth);
}
