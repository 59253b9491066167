/*
 * Builds the frame that switches automated testing on or off and expects an answer; a reply
 * matches only when isNormalAck accepts it.
 */
package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

/**
 * 开发测试自动化测试
 * <p>
 * <pre>
 *     protocol:
 *        HEAD SEQ  LEN  VER  id  main minor test ACK CHK
 *         3B  66  0084  -81- 06   0a   c0   59  01  00  3b
 *
 *
 * </pre>
 *
 */
public class AutoTestApi extends BaseBleApiService {

    private boolean mStatus;

    public AutoTestApi(int id, boolean status) {
        super(id);
        mStatus = status;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return isNormalAck(data, type);
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{35, 1, 3, 49, 0, 4, 4, 2, 0, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // True is sent as 1 and false as 0; index 9, the last byte, is left for the check byte.
        bytes[8] = (byte) (mStatus ? 1 : 0);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte type) {
        return true;
    }
}
