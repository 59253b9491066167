/*
 * Sends one indexed chunk of message content using a ten-byte header, with message type at byte 8
 * and chunk index at byte 9. The caller's bytes are appended after the header, then one check
 * byte. A reply counts as both callback and success purely when its byte 4 equals the tag.
 */
package com.obteto.protocol.ble.c007.api;

public class MessageDetailsApi extends BaseBleApiService {

    private int mMessageType;
    private int mIndex;
    private byte[] mMessage;

    public MessageDetailsApi(int tag, int messageType, int index, byte[] message) {
        super(tag);
        this.mMessageType = messageType;
        this.mIndex = index;
        // The array is copied into the frame in make, so it must be non-null when make runs.
        this.mMessage = message;
    }

    @Override
    public boolean callback(byte[] data, byte tag) {
        return tag == data[4];
    }

    @Override
    public boolean success(byte[] data, byte tag) {
        return tag == data[4];
    }

    @Override
    public byte[] make() {
        byte[] headData = new byte[]{
                0x23, 0x01, 0x00, 0x31, 0x00, (byte) 0x80, 0x03, 0x06, 0x00, 0x00,
        };
        // The frame length is header plus payload plus one. For example, a 7-byte payload gives an
        // 18-byte frame with the check at index 17.
        byte[] data = new byte[headData.length + mMessage.length + 1];
        System.arraycopy(headData, 0, data, 0, headData.length);
        System.arraycopy(mMessage, 0, data, headData.length, mMessage.length);
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        data[8] = (byte) mMessageType;
        // Type and index are each cast to one byte, so values above 255 wrap.
        data[9] = (byte) mIndex;
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return false;
    }
}
