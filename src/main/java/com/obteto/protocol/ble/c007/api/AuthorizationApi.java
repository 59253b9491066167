/*
 * Builds a ten-byte authorization frame and judges the reply in one of two modes chosen at
 * construction. With isConstraint set, make() puts 1 at offset 8, a reply matches when it is at
 * least seven bytes long and its offset 4 equals code, and success means a zero at offset 5.
 * Otherwise the reply is matched by three header bytes, and success is read from offset 8.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

/**
 * @description: 鉴权
 */
public class AuthorizationApi extends BaseBleApiService {


    private boolean isConstraint;

    public AuthorizationApi(int tag, boolean isConstraint) {
        super(tag);
        this.isConstraint = isConstraint;
    }

    @Override
    public boolean callback(byte[] bytes, byte code) {
        if (isConstraint) { //约束
            return isNormalAck(bytes,code) && code == bytes[4];
        }

        //非约束
        if (bytes.length > 7) {
            int b1 = ByteHelper.calculateHigh(bytes[5]);
            int b2 = ByteHelper.calculateHigh(bytes[6]);
            int b3 = ByteHelper.calculateHigh(bytes[7]);
            return 1 == b1 && 1 == b2 && 5 == b3;
        }
        return false;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        if (isConstraint) {
            return bytes[5] == 0;
        } else {
            return 1 == (bytes[8] & 0xff);
        }
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x23, 0x01, 0x04, 0x31, 0x00, 0x04, 0x01, 0x05, 0x00, 0x00};
        bytes[4] = (byte) mTag;

        if (isConstraint) {
            bytes[8] = 1;
        }

        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
