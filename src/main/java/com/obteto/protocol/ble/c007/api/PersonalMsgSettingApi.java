/*
 * Writes the user's height, weight, age and gender into bytes 8 to 11 of command 0x01 0x0e, with
 * 0x01 in byte 5; PersonalMsgStatusApi reads the same four bytes back. Each value is cast to one
 * byte, so anything above 255 wraps: a height of 300 is sent as 44.
 */
package com.obteto.protocol.ble.c007.api;

public class PersonalMsgSettingApi extends BaseBleApiService {

    private int mHeight;
    private int mWeight;
    private int mAge;
    private int mGender;

    public PersonalMsgSettingApi(int tag, int height, int weight, int age, int gender) {
        super(tag);
        mHeight = height;
        mWeight = weight;
        mAge = age;
        mGender = gender;
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
        // Any reply that isNormalAck accepts ends the call, and success does not inspect it
        // further.
        return isNormalAck(byteArray, tag);
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x04, 0x31, 0x00, 0x01, 0x01, 0x0e, 0x00, 0x00, 0x00, 0x00, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) mHeight;
        bytes[9] = (byte) mWeight;
        bytes[10] = (byte) mAge;
        bytes[11] = (byte) mGender;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] byteArray, byte tag) {
        return true;
    }

}
