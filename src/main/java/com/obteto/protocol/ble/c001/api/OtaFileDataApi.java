/*
 * Builds a raw 20-byte OTA data frame without the 0x24 framing. sendChannel directs it to its own
 * characteristic UUID, and callback and success accept any input.
 */
package com.obteto.protocol.ble.c001.api;

public class OtaFileDataApi extends BaseBleApiService {

    private int index;
    private byte[][] chunks;

    public OtaFileDataApi(int ack, int index, byte[][] chunks) {
        super(ack);
        this.index = index;
        this.chunks = chunks;
    }

    @Override
    public byte[] make() {
        // 2-byte packet index, payload, then 2-byte sum checksum
        byte[] newData = new byte[20];
        newData[0] = (byte) (index);
        newData[1] = (byte) (index >> 8);

        // Copies chunks[0] from offset 2 onward; more than 16 bytes would run into the checksum
        // bytes and past the array end.
        for (int index = 0; index < chunks[0].length; index++) {
            newData[index + 2] = chunks[0][index];
        }
        int sum = 0;
        // The sum adds bytes 0 to 17 as signed values: with index 1 and one payload byte 0x80 it
        // is 1 - 128 = -127, stored low-first as 0x81, 0xFF.
        for (int index = 0; index < newData.length - 2; index++) {
            sum += newData[index];
        }
        newData[newData.length - 2] = (byte) sum;
        newData[newData.length - 1] = (byte) (sum >> 8);
        return newData;
    }

    @Override
    public boolean answer() {
        return false;
    }

    @Override
    public String sendChannel() {
        return "0000a804-0000-1000-8000-00805f9b34fb";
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
