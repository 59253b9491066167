/*
 * Shared base for the device commands. It keeps the flow tag, fills in the length and checksum
 * bytes, recognises the generic ack, and names the one characteristic used for both sending and
 * receiving.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.api.BleApiService;

public abstract class BaseModelApiService<T> implements BleApiService<T> {
    protected int mTag;

    public BaseModelApiService(int flow) {
        mTag = flow;
    }

    /**
     * The length byte counts every byte except the first three, so a 12-byte frame gives 9.
     */
    public int makeProtocolLength(byte[] bytes) {
        return bytes.length - 3;
    }

    /**
     * Sums indexes 3 up to the second-to-last byte, skipping the checksum slot and wrapping at
     * 256. The camera heartbeat frame gives 0x03+0x02+0x01 = 0x06. A null frame or one shorter
     * than five bytes yields 0.
     */
    public byte makeProtocolCheck(byte[] bytes) {
        if (null == bytes) return 0x00;

        byte check = 0x00;
        if (bytes.length >= 4) {
            for (int i = 3; i < bytes.length - 1; i++) {
                check = (byte) ((bytes[i] + check) & 0xFF);
            }
        }
        return check;
    }

    public boolean isNormalAck(byte[] bytes) {
        // Masking with 0xff is needed because Java bytes are signed; 0xaa stored as a byte would
        // never equal the int 0xaa.
        return 6 == bytes.length && 0xab == (bytes[bytes.length - 1] & 0xff) && 0xaa == (bytes[bytes.length - 2] & 0xff);
    }

    @Override
    public String callbackChannel() {
        return "0000a802-0000-1000-8000-00805f9b34fb";
    }

    @Override
    public String sendChannel() {
        return "0000a802-0000-1000-8000-00805f9b34fb";
    }

    @Override
    public byte getFlow() {
        return (byte) mTag;
    }
}
