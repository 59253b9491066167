/*
 * Sends an OTA control command that carries a function code in byte 9; byte 8 stays 0. Any reply
 * that isNormalAck accepts ends the call, and success does not inspect it.
 */
package com.obteto.protocol.ble.c007.api;

public class OTAControlApi extends BaseBleApiService {

    private int functionType;

    public OTAControlApi(int tag, int functionType) {
        super(tag);
        this.functionType = functionType;
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
        return isNormalAck(byteArray, tag);
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x04, 0x31, 0x00, 0x04, 0x06, 0x10, 0x00, 0x00, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // The int is cut to one byte, so codes above 255 wrap.
        bytes[9] = (byte) functionType;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] byteArray, byte tag) {
        return true;
    }

}
