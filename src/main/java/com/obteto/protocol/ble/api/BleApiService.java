package com.obteto.protocol.ble.api;

/**
 * One command of a protocol version: the frame it writes, which answer frames belong to it and what
 * the answer means.
 */
public interface BleApiService<T> {

    /**
     * The frame to write.
     */
    byte[] make();

    /**
     * Whether the frame answers this command; flow is the command's own flow byte.
     */
    boolean callback(byte[] data, byte flow);

    /**
     * Whether the answer reports success.
     */
    boolean success(byte[] data, byte flow);

    /**
     * Turns the answer frame into the command's result.
     */
    T onSuccess(byte[] data);

    /**
     * True when the watch answers with a notification, false when the write acknowledgement finishes
     * the command.
     */
    boolean answer();

    /**
     * The characteristic UUID the frame is written to.
     */
    String sendChannel();

    /**
     * The characteristic UUID of the answer; it is compared case-insensitively.
     */
    String callbackChannel();

    /**
     * Passed back into callback and success by SingleBleWriteListener.
     */
    byte getFlow();
}
