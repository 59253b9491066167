/*
 * Packs file-data chunks into twenty-byte packets, each headed by a two-byte big-endian packet
 * number, and joins them into one 320-byte block for its own write channel; replies are matched by
 * isOTAData.
 */
package com.obteto.protocol.ble.c007.api.ota;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

/**
 * 回复文件数据
 *
 */
public class ReplyAskFileDataApi extends BaseBleApiService {

    private final int mIndex;
    private final byte[][] mDataBytes;

    public ReplyAskFileDataApi(int tag, int index, byte[][] dataBytes) {
        super(tag);
        mIndex = index;
        mDataBytes = dataBytes;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return isOTAData(data);
    }

    @Override
    public byte[] make() {
        // Each of the sixteen slots starts as a zero-filled packet, so the result is 320 bytes
        // even when fewer chunks are given; mDataBytes must hold at most sixteen chunks of at most
        // sixteen bytes each.
        byte[][] b = new byte[16][20];
        for (int i = 0; i < mDataBytes.length; i++) {
            byte[] bytes = new byte[20];
            // The packet number is mIndex plus the chunk position, high byte first: mIndex 300
            // with i = 1 gives 0x01, 0x2D. Bytes 2 and 3 stay zero and the payload starts at 4.
            bytes[0] = (byte) ((mIndex + i) >> 8);
            bytes[1] = (byte) (mIndex + i);
            for (int j = 0; j < mDataBytes[i].length; j++) {
                bytes[j + 4] = mDataBytes[i][j];
            }
            b[i] = bytes;
        }
        return concatAll(b);
    }

    public byte[] concatAll(byte[][] dataBytes) {
        int len = 0;
        for (int i = 0; i < dataBytes.length; i++) {
            len += dataBytes[i].length;
        }
        byte[] bytes = new byte[len];
        int startIndex = 0;
        for (int i = 0; i < dataBytes.length; i++) {
            byte[] b = dataBytes[i];
            System.arraycopy(b, 0, bytes, startIndex, b.length);
            startIndex += b.length;
        }
        return bytes;
    }

    @Override
    public String sendChannel() {
        return "0000a803-0000-1000-8000-00805f9b34fb";
    }

    @Override
    public boolean answer() {
        return false;
    }

    public boolean isOTAData(byte[] data) {
        if (null != data && data.length == 320) {
            return true;
        } else if (data[0] != 0x23) {
            return true;
        }
        return false;
    }

    @Override
    public boolean success(byte[] data, byte type) {
        return true;
    }
}
