/*
 * Sends a 6-byte request and, on the matching reply, updates the content message it shares with
 * the other content commands so that the connection setting is kept rather than changed.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.c001.model.ContentMessage;

public class ChangeBleSpeedApi extends BaseModelApiService<ContentMessage> {

    private ContentMessage mContentMessage;

    public ChangeBleSpeedApi(int action, ContentMessage contentMessage) {
        super(action);
        mContentMessage = contentMessage;
    }

    @Override
    public boolean callback(byte[] bytes, byte b) {
        // More than five bytes are required before the three header fields are read.
        if (bytes.length <= 5) return false;

        // Masking with 0xff keeps the header values unsigned for the comparisons.
        int type = bytes[2] & 0xff;
        int subType = bytes[3] & 0xff;
        int cmd = bytes[4] & 0xff;

        return 0x02 == type && 0x0D == subType && 0x01 == cmd;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x24, 0x03, 0x02, 0x06, 0x01, 0x00};
        bytes[1] = (byte) makeProtocolLength(bytes);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public ContentMessage onSuccess(byte[] bytes) {
        // The same ContentMessage instance is changed and returned, so every holder sees the
        // update. This clears the flag that DirectoryContentApi sets when there are more than 30
        // entries.
        mContentMessage.setNeedChangeBle(false);
        mContentMessage.setNeedKeepBle(true);

        return mContentMessage;
    }
}
