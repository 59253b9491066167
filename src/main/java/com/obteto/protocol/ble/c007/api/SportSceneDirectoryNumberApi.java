/*
 * Asks the device for the directory count and total data length of the sport style held in the
 * shared message, and writes both into that message. make() sends the style in bytes 8 and 9.
 * callback() accepts the reply whose bytes 5 to 7 are 8, 242 and 16, where 16 is the module id
 * sent, and onSuccess() reads bytes 10 to 15 of that reply.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.model.h001.SceneContentMessage;
import com.obteto.protocol.ble.util.ByteHelper;

public class SportSceneDirectoryNumberApi extends BaseModelApiService<SceneContentMessage> {
    private SceneContentMessage mSceneContentMessage;

    public SportSceneDirectoryNumberApi(int tag, SceneContentMessage sceneContentMessage) {
        super(tag);
        mSceneContentMessage = sceneContentMessage;
    }

    @Override
    public boolean callback(byte[] value, byte flow) {
        if (value.length <= 7) return false;
        if (8 == ByteHelper.calculateHigh(value[5]) && 242 == ByteHelper.calculateHigh(value[6])
                && 16 == ByteHelper.calculateHigh(value[7])) {
            return true;
        }
        return false;
    }

    @Override
    public boolean success(byte[] value, byte flow) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = {
                35,     // 0x23
                1,      // 1
                5,      // 长度
                49,     // 0x31
                0,      // flow id
                2,      // style id -H
                -14,    // style id - L
                16,     // module id
                0,      // 运动style-H
                0,      // 运动style-L
                0
        };
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) (mSceneContentMessage.getStyle() >> 8);
        bytes[9] = (byte) (mSceneContentMessage.getStyle());
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public SceneContentMessage onSuccess(byte[] value) {
        int datStyle = ByteHelper.calculateHigh(value[8], value[9]);
        // Bytes 10 and 11 give the directory count and bytes 12 to 15 the total length. Both are
        // stored on the message passed to the constructor, which is also the object returned.
        int dateDirectoryCount = ByteHelper.calculateHigh(value[10], value[11]);
        int sumLength = ByteHelper.calculateHigh(value[12], value[13], value[14], value[15]);

        mSceneContentMessage.setDirectoryCount(dateDirectoryCount);
        mSceneContentMessage.setSumDataLength(sumLength);
        return mSceneContentMessage;
    }

    /**
     * Names the characteristic on which replies are expected: the 16-bit id 0xA802 written in the
     * full Bluetooth base-UUID form.
     */
    @Override
    public String callbackChannel() {
        return "0000a802-0000-1000-8000-00805f9b34fb";
    }
}
