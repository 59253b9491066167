/*
 * Sends a new device name, copying the name's characters after a five-byte header. callback
 * matches the reply by its sort and command bytes.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class ModifyBleNameApi extends BaseBleApiService {
    private String mBleName;

    public ModifyBleNameApi(int ack, String bleName) {
        super(ack);
        this.mBleName = bleName;
    }

    @Override
    public byte[] make() {
        // The trailing 0x00 here is not copied; the first name character takes its slot at index
        // 5.
        byte[] data = new byte[]{0x24, 0x10, 0x02, 0x0C, 0x02, 0x00};
        char[] array = mBleName.toCharArray();
        // packet is capped at 20 bytes, longer names are truncated
        byte[] newData = new byte[data.length + array.length > 20 ? 20 : data.length + array.length];
        // The loop stops one short of the end to leave the checksum slot. A name of n characters
        // fills indexes 5 to 4+n when 6+n is at most 20, so "Band" gives a 10-byte packet with
        // 'B','a','n','d' at 5..8. Otherwise only the first 14 characters fit.
        for (int index = 0; index < newData.length - 1; index++) {
            if (index < data.length - 1) {
                newData[index] = data[index];
            } else {
                // Each char is cast to byte, keeping only its low 8 bits.
                newData[index] = (byte) array[index - (data.length - 1)];
            }
        }
        newData[1] = (byte) makeProtocolLength(newData);
        newData[newData.length - 1] = makeProtocolCheck(newData);
        return newData;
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
        return sort == 0x02 && 0x1C == command1 && 0x02 == command2;
    }

    @Override
    public boolean success(byte[] data, byte flag) {
        return true;
    }
}
