/*
 * Sends a delete request for the collected content and, when the generic ack arrives, marks the
 * shared ContentMessage as deleted.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.c001.model.ContentMessage;

public class DelPackageDataApi extends BaseModelApiService<ContentMessage> {

    private ContentMessage mContentMessage;

    public DelPackageDataApi(int action, ContentMessage contentMessage) {
        super(action);
        mContentMessage = contentMessage;
    }

    @Override
    public boolean callback(byte[] bytes, byte b) {
        if (bytes.length <= 5) return false;

        int type = bytes[2] & 0xff;
        int subType = bytes[3] & 0xff;
        int cmd = bytes[4] & 0xff;

        // The ack is matched on its header fields rather than through isNormalAck, so its length
        // is checked only against the five-byte minimum.
        return 0x02 == type && 0x01 == subType && 0xaa == cmd;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        // The trailing 0x02 is the checksum slot and gets overwritten, giving 0x03+0x05 = 0x08.
        byte[] bytes = new byte[]{0x24, 0x03, 0x02, 0x03, 0x05, 0x02};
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
        mContentMessage.setDelete(true);

        return mContentMessage;
    }
}
