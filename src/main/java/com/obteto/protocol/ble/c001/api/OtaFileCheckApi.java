/*
 * Sends an OTA check packet carrying a flag and an id. answer is false, and callback and success
 * accept any input.
 */
package com.obteto.protocol.ble.c001.api;

public class OtaFileCheckApi extends BaseBleApiService {

    private int flag;
    private int id;

    public OtaFileCheckApi(int ack, int flag, int id) {
        super(ack);
        this.flag = flag;
        this.id = id;
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x24, 0x04, 0x02, 0x0B, 0x00, 0x00, 0x0F};
        data[1] = (byte) makeProtocolLength(data);
        // The flag takes byte 4 and the id byte 5, each as its low 8 bits. The initial 0x0F in the
        // last byte is overwritten by the checksum.
        data[4] = (byte) flag;
        data[5] = (byte) id;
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
