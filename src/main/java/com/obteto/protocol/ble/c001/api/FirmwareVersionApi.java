/*
 * Builds the request that asks the device for its firmware version. callback picks out the reply
 * by its sort and command bytes, and onSuccess turns that reply into a dotted version string.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class FirmwareVersionApi extends BaseModelApiService<String> {
    public FirmwareVersionApi(int ack) {
        super(ack);
    }

    @Override
    public byte[] make() {
        // Byte 1 and the last byte are overwritten below with the computed length and checksum.
        byte[] data = new byte[]{0x24, 0x04, 0x02, 0x0C, 0x01, 0x01, 0x00};
        data[1] = (byte) makeProtocolLength(data);
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public String onSuccess(byte[] data) {
        // Bytes 6, 8 and 10 each hold one ASCII digit, so 0x31, 0x32, 0x35 gives "1.2.5". A reply
        // shorter than 11 bytes, or a non-digit in those places, throws, even though callback only
        // requires 5 bytes.
        int major = Integer.valueOf(new String(new byte[]{data[6]}));
        int middle = Integer.valueOf(new String(new byte[]{data[8]}));
        int minor = Integer.valueOf(new String(new byte[]{data[10]}));
        return String.valueOf(major + "." + middle + "." + minor);
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean callback(byte[] data, byte flag) {
        if (data.length < 5) {
            return false;
        }
        int sort = ByteHelper.calculateHigh(data[2]);
        int command1 = ByteHelper.calculateHigh(data[3]);
        int command2 = ByteHelper.calculateHigh(data[4]);
        return sort == 0x02 && 0x1C == command1 && 0x01 == command2;
    }

    @Override
    public boolean success(byte[] data, byte flag) {
        return true;
    }
}
