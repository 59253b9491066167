package com.jalvavan.proxy.cb;

/**
 * Sends a command to the acquisition device.
 */
public interface CommandInterface {

    /**
     * The array is passed by reference, so a later change by the sender shows through.
     */
    void sendCommand(byte[] command);
}
