/*
 * Reassembles one sensor sample that arrives as two frames of at least 20 bytes and serialises it
 * to JSON with Gson. callback buffers the frames in mList. A frame whose bytes 0–1 combine to 0
 * and bytes 2–3 to 0xffff starts a new buffer and returns false. A frame with 1 and 0xffff is
 * appended and returns true. onSuccess decodes from that buffer: the first frame supplies
 * accelerometer and gyroscope values, and the second supplies magnetometer, pressure, temperature
 * and heart rate.
 */
package com.obteto.protocol.ble.c007.listener.test;

import com.google.gson.Gson;
import com.obteto.protocol.ble.listener.BleListenerService;
import com.obteto.protocol.ble.model.SensorDataModel;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.ArrayList;
import java.util.List;

public class CallSensorUploadListener implements BleListenerService<String> {

    /**
     * State shared between callback and onSuccess. It is replaced, not emptied, each time a first
     * frame arrives, so a stale second frame never mixes with a new first one.
     */
    private List<byte[]> mList;

    @Override
    public boolean callback(byte[] value, int length) {
        if (value.length < 20) {
            return false;
        }

        int width = ByteHelper.calculateHigh(value[0], value[1]);
        int type = ByteHelper.calculateHigh(value[2], value[3]);

        // A first frame always discards whatever was buffered before, then waits for its partner
        // by returning false.
        if (0 == width && 0xffff == type) {
            mList = new ArrayList<>();
            mList.add(value);
            return false;
        }

        if (1 == width && 0xffff == type) {
            // A second frame with no first frame still creates the list, which leaves it with one
            // entry, so onSuccess skips decoding.
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.add(value);
            return true;
        }

        return false;
    }

    @Override
    public String onSuccess(byte[] value) {
        SensorDataModel dataModel = new SensorDataModel();
        // Decoding runs only when exactly two frames are buffered. Otherwise Gson serialises the
        // fresh model as constructed, without even the timestamp.
        if (mList != null && mList.size() == 2) {
            byte[] bytes1 = mList.get(0);
            byte[] bytes2 = mList.get(1);
            // The time is the phone's clock when onSuccess runs, not a value taken from the
            // frames.
            dataModel.setTime(System.currentTimeMillis());
            // When the top bit of the high byte is set (a signed byte shifted right by 7 gives
            // -1), the value is negated from its 16-bit complement. For example, a combined 0xFFFE
            // gives -((0xFFFE ^ 0xFFFF) + 1) = -2. Otherwise the combined value is used as it is.
            dataModel.setAccelX(bytes1[4] >> 7 == -1 ? -((ByteHelper.calculateHigh(bytes1[4], bytes1[5]) ^ 0xffff) + 1) : ByteHelper.calculateHigh(bytes1[4], bytes1[5]));
            dataModel.setAccelY(bytes1[6] >> 7 == -1 ? -((ByteHelper.calculateHigh(bytes1[6], bytes1[7]) ^ 0xffff) + 1) : ByteHelper.calculateHigh(bytes1[6], bytes1[7]));
            dataModel.setAccelZ(bytes1[8] >> 7 == -1 ? -((ByteHelper.calculateHigh(bytes1[8], bytes1[9]) ^ 0xffff) + 1) : ByteHelper.calculateHigh(bytes1[8], bytes1[9]));
            dataModel.setGyroX(bytes1[10] >> 7 == -1 ? -((ByteHelper.calculateHigh(bytes1[10], bytes1[11]) ^ 0xffff) + 1) : ByteHelper.calculateHigh(bytes1[10], bytes1[11]));
            dataModel.setGyroY(bytes1[12] >> 7 == -1 ? -((ByteHelper.calculateHigh(bytes1[12], bytes1[13]) ^ 0xffff) + 1) : ByteHelper.calculateHigh(bytes1[12], bytes1[13]));
            dataModel.setGyroZ(bytes1[14] >> 7 == -1 ? -((ByteHelper.calculateHigh(bytes1[14], bytes1[15]) ^ 0xffff) + 1) : ByteHelper.calculateHigh(bytes1[14], bytes1[15]));

            dataModel.setMagX(bytes2[4] >> 7 == -1 ? -((ByteHelper.calculateHigh(bytes2[4], bytes2[5]) ^ 0xffff) + 1) : ByteHelper.calculateHigh(bytes2[4], bytes2[5]));
            dataModel.setMagY(bytes2[6] >> 7 == -1 ? -((ByteHelper.calculateHigh(bytes2[6], bytes2[7]) ^ 0xffff) + 1) : ByteHelper.calculateHigh(bytes2[6], bytes2[7]));
            dataModel.setMagZ(bytes2[8] >> 7 == -1 ? -((ByteHelper.calculateHigh(bytes2[8], bytes2[9]) ^ 0xffff) + 1) : ByteHelper.calculateHigh(bytes2[8], bytes2[9]));
            dataModel.setPress(bytes2[10] >> 7 == -1 ? -(~ByteHelper.calculateHigh(bytes2[10], bytes2[11], bytes2[12], bytes2[13]) + 1) : ByteHelper.calculateHigh(bytes2[10], bytes2[11], bytes2[12], bytes2[13]));
            dataModel.setTemp(bytes2[14] >> 7 == -1 ? -((ByteHelper.calculateHigh(bytes2[14], bytes2[15]) ^ 0xffff) + 1) : ByteHelper.calculateHigh(bytes2[14], bytes2[15]));
            // Heart rate is the single byte at index 16, read with no sign handling.
            dataModel.setHeartRate(ByteHelper.calculateHigh(bytes2[16]));
        }

        return new Gson().toJson(dataModel);
    }

}
