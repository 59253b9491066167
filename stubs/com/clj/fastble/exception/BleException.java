/*
 * Stand-in for FastBle's BleException (com.clj.fastble, FastBleLib, which no registry serves): what failed in a connection, a notification or a write.
 */
package com.clj.fastble.exception;

public class BleException extends Exception {
    public BleException(String description) {
        super(description);
    }
}
