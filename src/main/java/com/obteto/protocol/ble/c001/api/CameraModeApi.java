/*
 * Enters or leaves camera mode by sending 1 to enter or 2 to leave at index 5, and completes on
 * any generic ack.
 */
package com.obteto.protocol.ble.c001.api;

public class CameraModeApi extends BaseBleApiService {

    private boolean isInto;

    public CameraModeApi(int action, boolean isInto) {
        super(action);
        this.isInto = isInto;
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
        bytes[1] = (byte) makeProtocolLength(bytes);
        // With value 2 the checksum becomes 0x03+0x02+0x02 = 0x07.
        bytes[5] = (byte) (isInto ? 1 : 2);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
