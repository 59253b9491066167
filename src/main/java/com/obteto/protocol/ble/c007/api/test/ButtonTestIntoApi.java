package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;

/**
 * 进入两按键测量状态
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
public class ButtonTestIntoApi extends BaseBleApiService {

    public ButtonTestIntoApi(int id) {
        super(id);
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        return isNormalAck(data, type);
    }

    @Override
    public byte[] make() {
        // The command has no payload; byte 8 is only the check byte.
        byte[] bytes = new byte[]{35, 1, 3, 49, 0, 4, 4, 9, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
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
