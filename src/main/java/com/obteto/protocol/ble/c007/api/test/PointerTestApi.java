/*
 * Builds the pointer test frame for one pointer id, with a spin flag, a speed flag and a two-byte
 * target position, and expects an answer accepted by isNormalAck.
 */
package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

/**
 * 指针测试
 * <p>
 * <pre>
 *      protocol:
 *          HEARD+SEQ+LEN+VER -1- +ID+TYPE+MAIN+MINOR+DATA +CHECK
 *          23-00  66-0009-01-   06-  04    07-    00-   00-00-00-00  70-  3B
 *          0     4  6 7   8    8  9 10  11   1213141516
 *          4-5-6-7:85-1-1C
 *
 *          正负为大小端问题，多字节需要反转后拼接
 *
 * </pre>
 *
 */
public class PointerTestApi extends BaseBleApiService {

    private int mId;
    private boolean mSpin;
    private boolean mSpeed;
    private int mPosition;

    public PointerTestApi(int id, int mId, boolean spin, boolean speed, int position) {
        super(id);
        this.mId = mId;
        mSpin = spin;
        mSpeed = speed;
        mPosition = position;
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return isNormalAck(data, type);
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{35, 1, 3, 49, 0, 4, 4, 8, 0, 0, 0, 0, 0, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) mId;
        // The spin flag is inverted on the wire, so true gives 0, while the speed flag sends true
        // as 1.
        bytes[9] = (byte) (mSpin ? 0 : 1);
        bytes[10] = (byte) (mSpeed ? 1 : 0);
        // The position goes high byte first into indices 11 and 12, so 300 becomes 0x01, 0x2C;
        // index 13 is the check byte.
        bytes[11] = (byte) (mPosition >> 8);
        bytes[12] = (byte) (mPosition);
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
