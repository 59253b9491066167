/*
 * Builds the frame that answers a request for MCU update file details: the update id, three
 * version bytes, the file count, the data count and a starting index, with replies matched through
 * checkFlow.
 */
package com.obteto.protocol.ble.c007.api.ota;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

/**
 * 回复MCU升级文件信息
 *
 */
public class ReplyAskMcuFileApi extends BaseBleApiService {

    private final int mId;
    private final int mMain;
    private final int mMinor;
    private final int mTest;
    private final int mFileCount;
    private final int mDataCount;
    private final int mIndex;

    public ReplyAskMcuFileApi(int tag, int id,int main, int minor, int test, int fileCount, int dataCount, int index) {
        super(tag);
        mId = id;
        mMain = main;
        mMinor = minor;
        mTest = test;
        mFileCount = fileCount;
        mDataCount = dataCount;
        mIndex = index;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return checkFlow(data);
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{35, 1, 0x0C, 0x31, 0, 8, 6, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // The id, the data count and the index are each split into two bytes, high byte first, so
        // an id of 0x1234 becomes 0x12, 0x34; values above 0xFFFF lose their upper bits.
        bytes[8] = (byte) (mId >> 8);
        bytes[9] = (byte) mId;
        bytes[10] = (byte) mMain;
        bytes[11] = (byte) mMinor;
        bytes[12] = (byte) mTest;
        // The file count gets a single byte, so only counts up to 255 survive the cast.
        bytes[13] = (byte) mFileCount;
        bytes[14] = (byte) (mDataCount >> 8);
        bytes[15] = (byte) mDataCount;
        bytes[16] = (byte) (mIndex >> 8);
        bytes[17] = (byte) mIndex;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return false;
    }

    @Override
    public boolean success(byte[] data, byte type) {
        return true;
    }
}
