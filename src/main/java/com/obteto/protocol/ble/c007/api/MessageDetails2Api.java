/*
 * Sends one indexed chunk of message content. A twelve-byte header carries message type at byte 8,
 * a two-byte message id at bytes 9 and 10, and a chunk index at byte 11. The caller's bytes follow
 * the header, and a single check byte ends the frame. Any reply whose byte 4 equals the tag is
 * both claimed and treated as success, and answer returns false.
 */
package com.obteto.protocol.ble.c007.api;

public class MessageDetails2Api extends BaseBleApiService {

    private int mMessageType;
    private int mMessageId;
    private int mIndex;
    private byte[] mMessage;

    public MessageDetails2Api(int tag, int messageType, int messageId, int index, byte[] message) {
        super(tag);
        this.mMessageType = messageType;
        this.mMessageId = messageId;
        this.mIndex = index;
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
                0x23, 0x01, 0x00, 0x31, 0x00, (byte) 0x80, 0x03, 0x16, 0x00, 0x00, 0x00, 0x00
        };
        // The array is sized as header plus payload plus one byte for the check, so the payload
        // sits between them.
        byte[] data = new byte[headData.length + mMessage.length + 1];
        System.arraycopy(headData, 0, data, 0, headData.length);
        System.arraycopy(mMessage, 0, data, headData.length, mMessage.length);
        // The zero at header byte 2 is only a placeholder until makeProtocolLength fills it from
        // the assembled array.
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        data[8] = (byte) mMessageType;
        // The id is written high byte first, so 300 becomes 0x01 and 0x2C.
        data[9] = (byte) (mMessageId >> 8);
        data[10] = (byte) (mMessageId);
        data[11] = (byte) mIndex;
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public boolean answer() {
        return false;
    }
}
