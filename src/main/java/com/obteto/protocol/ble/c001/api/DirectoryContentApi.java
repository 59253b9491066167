/*
 * Asks the device how many content packets it holds and records that count in the shared
 * ContentMessage. ContentPackageApi later uses this count to decide when collection is complete.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.c001.model.ContentMessage;
import com.obteto.protocol.ble.util.ByteHelper;

public class DirectoryContentApi extends BaseModelApiService<ContentMessage> {

    private ContentMessage mContentMessage;

    public DirectoryContentApi(int action, ContentMessage contentMessage) {
        super(action);
        mContentMessage = contentMessage;
    }

    @Override
    public boolean callback(byte[] bytes, byte b) {
        if (bytes.length <= 5) return false;

        int type = bytes[2] & 0xff;
        int subType = bytes[3] & 0xff;
        int cmd = bytes[4] & 0xff;

        return 0x02 == type && 0x06 == subType && 0x12 == cmd;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x24, 0x03, 0x02, 0x06, 0x02, 0x00};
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
        // The count is read from bytes 5 and 6 through ByteHelper.calculateLow.
        int count = ByteHelper.calculateLow(bytes[5], bytes[6]);

        // The count is capped at 1024, so a reported 2000 is stored as 1024.
        if (count > 1024) {
            count = 1024;
        }

        mContentMessage.setCount(count);
        // A count of zero or less means there is nothing to fetch. The count becomes -1 and the
        // message is complete at once, so no packets are awaited. Above 30 the message asks for a
        // connection change: 40 sets the flag, while 30 does not.
        if (count <= 0) {
            mContentMessage.setCount(-1);
            mContentMessage.setComplete(true);
        } else if (count > 30) {
            mContentMessage.setNeedChangeBle(true);
        }

        return mContentMessage;
    }
}
