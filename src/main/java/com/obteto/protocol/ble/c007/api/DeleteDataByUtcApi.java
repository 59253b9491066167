/*
 * Asks the device to delete the data of one directory entry, chosen by the message's delete index,
 * by sending its style and UTC start time. A reply counts as the answer only if it echoes the same
 * UTC, and success() then reads its status byte. onSuccess() advances the delete index, so a new
 * instance built on the same message targets the next entry.
 */
package com.obteto.protocol.ble.c007.api;

import android.util.Log;

import com.obteto.protocol.ble.c007.data.ContentMessage;
import com.obteto.protocol.ble.model.DirectoryContentModel;
import com.obteto.protocol.ble.util.ByteHelper;

public class DeleteDataByUtcApi extends BaseModelApiService<ContentMessage> {
    private ContentMessage mContentMessage;
    private DirectoryContentModel mDirectoryContentModel;

    public DeleteDataByUtcApi(int req, ContentMessage contentMessage) {
        super(req);
        mContentMessage = contentMessage;
        mDirectoryContentModel = (DirectoryContentModel) mContentMessage.getContents().get(mContentMessage.getDirectoryDeleteIndex());
    }

    @Override
    public boolean callback(byte[] data, byte channel) {
        // Needs 15 bytes so that byte 14, the status read by success(), exists; the reply is
        // matched by flag 0x80, ids 0xf0 and 0x32 and the echoed UTC in bytes 10 to 13.
        if (data.length <= 14) {
            return false;
        }
        int flags = ByteHelper.calculateHigh(data[5]);
        int realId = ByteHelper.calculateHigh(data[6]);
        int orderId = ByteHelper.calculateHigh(data[7]);
        int utc = ByteHelper.calculateHigh(data[10], data[11], data[12], data[13]);
        return 0x80 == flags && 0xf0 == realId && 0x32 == orderId && utc == mDirectoryContentModel.getUtc();
    }

    @Override
    public boolean success(byte[] data, byte channel) {
        if (data.length <= 14) {
            return false;
        }
        // Only a status byte of 0 counts as success.
        return ByteHelper.calculateHigh(data[14]) == 0;
    }

    @Override
    public byte[] make() {
        // Fifteen bytes; the length byte keeps its literal 0x09 because makeProtocolLength() is
        // not called here.
        byte[] data = new byte[]{0x23, 0x01, 0x09, 0x31, 0x00, 0x04, (byte) 0xf0, 0x32, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        //req
        data[4] = (byte) mTag;

        data[8] = (byte) (mContentMessage.getStyle() >> 8);
        data[9] = (byte) (mContentMessage.getStyle());

        data[10] = (byte) (mDirectoryContentModel.getUtc() >> 24);
        data[11] = (byte) (mDirectoryContentModel.getUtc() >> 16);
        data[12] = (byte) (mDirectoryContentModel.getUtc() >> 8);
        data[13] = (byte) (mDirectoryContentModel.getUtc());

        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public ContentMessage onSuccess(byte[] data) {
        Log.i("DataManager", "删除" + mContentMessage.getDirectoryDeleteIndex() + "目录:" + mDirectoryContentModel.getUtc());
        mContentMessage.setDirectoryDeleteIndex(mContentMessage.getDirectoryDeleteIndex() + 1);
        return mContentMessage;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
