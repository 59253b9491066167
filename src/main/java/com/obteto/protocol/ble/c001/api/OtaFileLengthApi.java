/*
 * Sends the OTA file length in a command packet. answer is false, and callback and success accept
 * any input.
 */
package com.obteto.protocol.ble.c001.api;

public class OtaFileLengthApi extends BaseBleApiService {
    private int length;

    public OtaFileLengthApi(int ack, int length) {
        super(ack);
        this.length = length;
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x24, 0x07, 0x02, 0x17, 0x03, 0x00, 0x00, 0x00, 0x00, 0x00};
        data[1] = (byte) makeProtocolLength(data);
        // The length is split low-byte first: 0x00012345 gives 0x45, 0x23, 0x01, 0x00 in bytes 5
        // to 8.
        data[5] = (byte) length;
        data[6] = (byte) (length >> 8);
        data[7] = (byte) (length >> 16);
        data[8] = (byte) (length >> 24);
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return false;
    }

    @Override
    public boolean callback(byte[] data, byte flag) {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte flag) {
        return true;
    }
}
