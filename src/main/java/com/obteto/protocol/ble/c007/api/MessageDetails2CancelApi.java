/*
 * Sends a cancel for a message identified by type and id in a 15-byte frame. The type fills four
 * bytes (8 to 11) and the id two (12 and 13), each most significant byte first. Any normal
 * acknowledgement for the tag is claimed, and success always returns true.
 */
package com.obteto.protocol.ble.c007.api;

public class MessageDetails2CancelApi extends BaseBleApiService {
    private int mMessageType;
    private int mMessageId;

    public MessageDetails2CancelApi(int tag, int messageType, int messageId) {
        super(tag);
        this.mMessageType = messageType;
        this.mMessageId = messageId;
    }

    @Override
    public boolean callback(byte[] data, byte tag) {
        return isNormalAck(data, tag);
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{
                0x23, 0x01, 0x07, 0x31, 0x00, 0x04, 0x03, 0x14, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
        };
        data[2] = (byte) makeProtocolLength(data);
        data[4] = (byte) mTag;
        // Unlike the details commands, which send the type as one byte, here it takes four. For
        // example, type 2 becomes 00 00 00 02.
        data[8] = (byte) (mMessageType >> 24);
        data[9] = (byte) (mMessageType >> 16);
        data[10] = (byte) (mMessageType >> 8);
        data[11] = (byte) (mMessageType);
        data[12] = (byte) (mMessageId >> 8);
        data[13] = (byte) (mMessageId);
        // The check byte goes at index 14, after both fields are written.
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
