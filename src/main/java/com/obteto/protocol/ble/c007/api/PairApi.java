/*
 * Sends the pairing request. Its frame uses 0x32 in byte 3 and 0x80 in byte 5, where the other
 * commands here use 0x31 and a small value. Any reply that isNormalAck accepts ends the exchange.
 */
package com.obteto.protocol.ble.c007.api;

public class PairApi extends BaseBleApiService {

    public PairApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
        return isNormalAck(byteArray, tag);
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x03, 0x32, 0x00, (byte) 0x80, 0x00, 0x07, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        // answer returns false here, unlike every other command in these files, which returns
        // true.
        return false;
    }

    @Override
    public boolean success(byte[] bytes, byte tag) {
        return true;
    }

}
