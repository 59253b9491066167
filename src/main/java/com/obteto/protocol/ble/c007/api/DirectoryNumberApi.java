/*
 * Asks the device how many directory entries it holds for the message's style, and their total
 * data length. onSuccess() stores the count, whether any entry exists and the length on the shared
 * ContentMessage.
 */
package com.obteto.protocol.ble.c007.api;

import android.util.Log;

import com.obteto.protocol.ble.c007.data.ContentMessage;
import com.obteto.protocol.ble.util.ByteHelper;

public class DirectoryNumberApi extends BaseModelApiService<ContentMessage> {
    private ContentMessage mContentMessage;

    public DirectoryNumberApi(int req, ContentMessage contentMessage) {
        super(req);
        mContentMessage = contentMessage;
    }

    @Override
    public boolean callback(byte[] data, byte channel) {
        if (data.length <= 7) {
            return false;
        }
        int flags = ByteHelper.calculateHigh(data[5]);
        int realId = ByteHelper.calculateHigh(data[6]);
        int orderId = ByteHelper.calculateHigh(data[7]);
        // This reply is matched on flag and ids alone, without checkFlow().
        return 0x08 == flags && 0xf0 == realId && 0x10 == orderId;
    }

    @Override
    public boolean success(byte[] data, byte channel) {
        // onSuccess() reads the 4-byte length ending at byte 15, so the reply must exceed 15
        // bytes.
        return data.length > 15;
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x23, 0x01, 0x05, 0x31, 0x00, 0x02, (byte) 0xf0, 0x10, 0x00, 0x00, 0x00};
        //数据长度
        data[2] = (byte) makeProtocolLength(data);
        //req
        data[4] = (byte) mTag;
        //type
        data[8] = (byte) (mContentMessage.getStyle() >> 8);
        data[9] = (byte) mContentMessage.getStyle();

        //check
        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public ContentMessage onSuccess(byte[] data) {
        int type = ByteHelper.calculateHigh(data[8], data[9]);
        int count = ByteHelper.calculateHigh(data[10], data[11]);
        int len = ByteHelper.calculateHigh(data[12], data[13], data[14], data[15]);

        mContentMessage.setDirectoryCount(count);
        // A count of 0 marks the message as having no directory.
        mContentMessage.setHaveDirectory(count > 0);
        mContentMessage.setSumDataLength(len);
        Log.i("DataManager", "总目录数:" + mContentMessage.getDirectoryCount());
        Log.i("DataManager", "总数据长度:" + mContentMessage.getSumDataLength());
        return mContentMessage;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public String callbackChannel() {
        return "0000a802-0000-1000-8000-00805f9b34fb";
    }
}
