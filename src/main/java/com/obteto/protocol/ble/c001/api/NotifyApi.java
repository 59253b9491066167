/*
 * Sends a caller-supplied 16-bit notification position in the same command packet as Notify2Api. A
 * normal acknowledgement is the reply callback accepts.
 */
package com.obteto.protocol.ble.c001.api;

public class NotifyApi extends BaseBleApiService {
    private long mPosition;

    public NotifyApi(int ack, long position) {
        super(ack);
        this.mPosition = position;
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x24, 0x05, 0x02, 0x02, 0x01, 0x00, 0x00, 0x00};
        data[1] = (byte) makeProtocolLength(data);
        // The low byte comes first here: position 0x0200 gives data[5] = 0x00 and data[6] = 0x02.
        // Bits above 15 are dropped.
        data[5] = (byte) mPosition;
        data[6] = (byte) (mPosition >> 8);
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean callback(byte[] data, byte flag) {
        return isNormalAck(data);
    }

    @Override
    public boolean success(byte[] data, byte flag) {
        return true;
    }
}
