/*
 * Builds the automated-test frame carrying an on/off flag, a project number and a module number,
 * and expects an answer that isNormalAck must accept for a reply to match.
 */
package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

/**
 * 开发测试自动化测试项目主动上报
 * <p>
 * <pre>
 *     protocol:
 *        HEAD SEQ  LEN  VER  id  main minor test ACK CHK
 *         3B  66  0084  -81- 06   0a  6d  64   1   0  68  62  02   0a   59  02  00  3b
 *
 *
 * </pre>
 *
 */
public class AutoTestSubjectApi extends BaseBleApiService {

    private boolean mStatus;
    private int mProjectNumber;
    private int mProjectModulesNumber;

    public AutoTestSubjectApi(int id, boolean status, int number, int modulesNumber) {
        super(id);
        mStatus = status;
        mProjectNumber = number;
        mProjectModulesNumber = modulesNumber;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return isNormalAck(data, type);
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{35, 1, 3, 49, 0, 4, 4, 3, 0, 0, 0, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // The flag is written as 1 or 0. Each of the two numbers takes one byte and keeps only its
        // low eight bits, so project 260 would be sent as 0x04. Index 11 holds the check byte.
        bytes[8] = (byte) (mStatus ? 1 : 0);
        bytes[9] = (byte) mProjectNumber;
        bytes[10] = (byte) mProjectModulesNumber;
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
