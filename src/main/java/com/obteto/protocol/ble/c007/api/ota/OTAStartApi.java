/*
 * Builds the frame that opens an OTA session, with main, minor and test version bytes at indices 8
 * to 10, and matches replies through checkFlow.
 */
package com.obteto.protocol.ble.c007.api.ota;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

/**
 * OTA发送更新服务 Start
 * <pre>
 *     protocol:
 *          HEARD+SEQUENCE+LEN+VERSION+ID+TYPE+MAIN+MINOR+TEST+CHECK
 *          23-00 01-00  -06 -01 -02-   49-     -02 -02    -01-   49
 * </pre>
 *
 */
public class OTAStartApi extends BaseBleApiService {

    private final int mMain;
    private final int mMinor;
    private final int mTest;

    public OTAStartApi(int id,int main, int minor, int test) {
        super(id);
        mMain = main;
        mMinor = minor;
        mTest = test;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return checkFlow(data);
    }

    @Override
    public byte[] make() {
        // The versions are cast to byte, so only their low eight bits are sent: a main version of
        // 258 goes out as 0x02. Index 2 and the last byte are placeholders that are filled below.
        byte[] bytes = new byte[]{35, 1, 6, 49, 0, 4, 6, 1, (byte) mMain, (byte) mMinor, (byte) mTest, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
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
