/*
 * Sends a longitude and latitude pair to the device in a 17-byte frame. Each coordinate is scaled
 * to a signed 32-bit count of millionths of a degree. Bytes 8 to 11 hold longitude and bytes 12 to
 * 15 hold latitude, each most significant byte first. A reply counts as this command's callback
 * when checkFlow accepts it, and success always reports true.
 */
package com.obteto.protocol.ble.c007.api;

public class LocalCoordinatesSettingApi extends BaseBleApiService {

    private int mLongitude;
    private int mLatitude;

    public LocalCoordinatesSettingApi(int tag, float longitude, float latitude) {
        super(tag);
        // The int cast truncates toward zero, so 116.3974 becomes 116397400 and -33.8688 becomes
        // -33868800.
        mLongitude = (int) (longitude * 1000000);
        mLatitude = (int) (latitude * 1000000);
        if (mLongitude < 0) {
            mLongitude = ~Math.abs(mLongitude) + 1;
        }
        if (mLatitude < 0) {
            mLatitude = ~Math.abs(mLatitude) + 1;
        }
    }

    @Override
    public boolean callback(byte[] data, byte tag) {
        return checkFlow(data);
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{
                0x23, 0x01, (byte) 0x04, 0x31, (byte) 0x00, (byte) 0x08, (byte) 0x03, (byte) 0x94, 0x00, 0, 0, 0, 0, 0, 0, 0, (byte) 0x00
        };
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        // Each shift and byte cast keeps one byte, highest first: 116397400 is 0x06F01558, so
        // bytes 8 to 11 become 06 F0 15 58.
        data[8] = (byte) (mLongitude >> 24);
        data[9] = (byte) (mLongitude >> 16);
        data[10] = (byte) (mLongitude >> 8);
        data[11] = (byte) mLongitude;

        data[12] = (byte) (mLatitude >> 24);
        data[13] = (byte) (mLatitude >> 16);
        data[14] = (byte) (mLatitude >> 8);
        data[15] = (byte) mLatitude;
        // The check byte is computed last, after both coordinates are written.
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
}
