/*
 * Holds the tag shared by every command, along with the frame helpers. Each subclass make() fills
 * a fixed array, puts the tag at offset 4, sets the length byte and finally the checksum, which
 * covers every byte before it.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.api.BleApiService;

public abstract class BaseModelApiService<T> implements BleApiService<T> {

    protected int mTag;

    public BaseModelApiService(int tag) {
        mTag = tag;
    }

    /**
     * 协议校验和生成：除最后一字节外，每个字节与其下标异或后累加，取低8位。
     *
     * @param bytes
     * @return
     */
    public byte makeProtocolCheck(byte[] bytes) {
        byte check = 0;
        if (bytes == null) {
            return 0;
        }
        // Each index is XORed with its byte and summed into a byte, so the total wraps modulo 256.
        // The last slot is skipped, so it must be filled after everything else.
        for (int i = 0, length = bytes.length - 1; i < length; i++) {
            check += (byte) ((i ^ bytes[i]) & 0xFF);
        }
        return (byte) (check & 0xFF);
    }

    /**
     * 协议长度计算：包总长度减去6。
     *
     * @param bytes
     * @return
     */
    public int makeProtocolLength(byte[] bytes) {
        // A ten-byte frame gives 4.
        return bytes.length - 6;
    }

    /**
     * The code argument is ignored: only null and a length of at least 7 are tested.
     */
    public boolean isNormalAck(byte[] bytes, byte code) {
        if (null == bytes) {
            return false;
        }
        if (bytes.length >= 7) {
            return true;
        }
        return false;
    }

    @Override
    public byte getFlow() {
        return (byte) mTag;
    }

    public boolean checkFlow(byte[] bytes) {
        return null != bytes && bytes.length > 4 && bytes[4] == getFlow();
    }

    @Override
    public String callbackChannel() {
        return "0000a801-0000-1000-8000-00805f9b34fb";//callback
    }

    @Override
    public String sendChannel() {
        return "0000a801-0000-1000-8000-00805f9b34fb";//send
    }
}
