/*
 * Sends a fixed 7-byte camera frame with value 1 and treats any generic ack as its reply.
 */
package com.obteto.protocol.ble.c001.api;

public class CameraHeartApi extends BaseBleApiService {
    public CameraHeartApi(int action) {
        super(action);
    }

    @Override
    public boolean callback(byte[] bytes, byte b) {
        return isNormalAck(bytes);
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x24, 0x04, 0x02, 0x03, 0x02, 0x01, 0x00};
        // The length byte is left as the literal 0x04, which matches 7 minus 3. Value 1 gives a
        // checksum of 0x06.
        bytes[5] = (byte) 1;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
