/*
 * Builds a ten-byte infrared temperature request that carries the tag and a measurement type, and
 * turns the device's reply into a Float reading. callback accepts a frame of at least 11 bytes
 * whose bytes 5 to 7 read 128, 5 and 4. For such a frame, success is always true and onSuccess
 * reads the temperature from bytes 9 and 10.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

public class InfraredTemperatureMeasureApi extends BaseModelApiService<Float> {
    /**
     * Written as the single byte at offset 8, so only its low 8 bits reach the device.
     */
    private int mType;

    public InfraredTemperatureMeasureApi(int tag, int type) {
        super(tag);
        mType = type;
    }

    @Override
    public boolean callback(byte[] data, byte tag) {
        if (data.length < 11) {
            return false;
        }
        int class_id = ByteHelper.calculateHigh(data[5]);
        int attr_id = ByteHelper.calculateHigh(data[6]);
        int action_id = ByteHelper.calculateHigh(data[7]);
        return 128 == class_id &&
                5 == attr_id &&
                4 == action_id;
    }

    @Override
    public byte[] make() {
        byte data[] = new byte[]{
                0x23, 0x01, (byte) 0x03, 0x31, (byte) 0x00, 0x04, 0x05, 0x04, 0x00, 0x00
        };
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        data[8] = (byte) mType;
        // makeProtocolCheck runs only after every other byte is in place, and its result fills the
        // final slot.
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte tag) {
        return true;
    }

    @Override
    public Float onSuccess(byte[] data) {
        // The value is in tenths, so 365 from bytes 9 and 10 gives 36.5. callback's minimum length
        // of 11 keeps index 10 inside the array.
        return ByteHelper.calculateHigh(data[9],data[10])/10f;
    }
}
