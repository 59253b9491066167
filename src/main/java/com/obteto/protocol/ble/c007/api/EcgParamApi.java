/*
 * Sends the ECG sample rate and gain to the device as one settings frame. The reply is checked by
 * isNormalAck and reported as the fixed string "Success".
 */
package com.obteto.protocol.ble.c007.api;

public class EcgParamApi extends BaseBleApiService {
    private int mSampleRate;
    private int mGain;

    public EcgParamApi(int serialNum, int sampleRate, int gain) {
        super(serialNum);
        mSampleRate = sampleRate;
        mGain = gain;
    }

    @Override
    public boolean callback(byte[] originData, byte received) {
        return isNormalAck(originData, received);
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x05, 0x31, 0x00, 0x01, 0x17, 0x01, 0x00, 0x00, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        // Each value is cast to a byte, so only its low 8 bits are sent; a sample rate of 500
        // would go out as 244.
        bytes[8] = (byte) mSampleRate;
        bytes[9] = (byte) mGain;
        // The check byte is written last so that makeProtocolCheck is given the frame with the
        // length, the tag and both parameters already in place.
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public String onSuccess(byte[] originData) {
        return "Success";
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte success) {
        return true;
    }
}
