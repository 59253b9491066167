package com.obteto.core.component.util.ble;

/**
 * Registered through connectDevice or addBleStateChangeListener.
 */
public interface BleStateChangeListener {

    /**
     * @param isConnected the link is up (services discovered)
     * @param isReconnect the change comes from an automatic reconnect
     */
    void onStateChange(boolean isConnected, boolean isReconnect);
}
