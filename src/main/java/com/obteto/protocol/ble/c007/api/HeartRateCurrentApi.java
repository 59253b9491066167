/*
 * Sends the request for a current heart rate reading and completes on a normal acknowledgement;
 * this class decodes no value from the reply.
 */
package com.obteto.protocol.ble.c007.api;

public class HeartRateCurrentApi extends BaseBleApiService {

    public HeartRateCurrentApi(int serialNum) {
        super(serialNum);
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        return isNormalAck(originData, received);
    }

    @Override
    public byte[] make() {
        // Bytes 5 to 7 carry 2, 0x15 and 3, and the preset length byte is replaced on the next
        // line.
        byte[] bytes = {0x23, 0x01, 0x04, 0x31, 0x00, 0x02, 0x15, 0x03, 0x00};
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
    public boolean success(byte[] data, byte success) {
        return true;
    }
}
