/*
 * Reads one directory entry from the device. make() requests the entry whose number is the current
 * size of the message's contents list, and onSuccess() decodes the reply into a
 * DirectoryContentModel and appends it. Because the append grows the list, each new instance built
 * on the same message asks for the next entry.
 */
package com.obteto.protocol.ble.c007.api;

import android.util.Log;

import com.obteto.protocol.ble.c007.data.ContentMessage;
import com.obteto.protocol.ble.model.DirectoryContentModel;
import com.obteto.protocol.ble.util.ByteHelper;

public class DirectoryContentApi extends BaseModelApiService<ContentMessage> {
    private final static int US_1 = 0x01;
    private final static int MS_1 = 0x02;
    private final static int S_1 = 0x03;
    private final static int US_10 = 0x04;
    private final static int MS_10 = 0x05;
    private final static int S_10 = 0x06;
    /**
     * Samples per package; onSuccess() divides an entry's sample count by it to get its package
     * count.
     */
    public final static int PER_COUNT = 16;
    private ContentMessage mContentMessage;


    public DirectoryContentApi(int req, ContentMessage contentMessage) {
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
        // checkFlow() must also accept the frame.
        return 0x08 == flags && 0xf0 == realId && 0x11 == orderId && checkFlow(data);
    }

    @Override
    public boolean success(byte[] data, byte channel) {
        // onSuccess() reads up to byte 16, so a reply must be longer than 16 bytes.
        return data.length > 16;
    }

    @Override
    public byte[] make() {
        byte[] data = new byte[]{0x23, 0x01, 0x07, 0x31, 0x00, 0x02, (byte) 0xf0, 0x11, 0x00, 0x00, 0x00, 0x00, 0x00};
        //数据长度
        data[2] = (byte) makeProtocolLength(data);
        //req
        data[4] = (byte) mTag;

        data[8] = (byte) (mContentMessage.getStyle() >> 8);
        data[9] = (byte) mContentMessage.getStyle();

        // The entry number requested is the contents list size, big-endian.
        data[10] = (byte) (mContentMessage.getContents().size() >> 8);
        data[11] = (byte) (mContentMessage.getContents().size());

        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public ContentMessage onSuccess(byte[] data) {
        int utc = ByteHelper.calculateHigh(data[8], data[9], data[10], data[11]);
        int count = ByteHelper.calculateHigh(data[12], data[13]);
        // Byte 14's high nibble is the unit code, and its low nibble with byte 15 forms a 12-bit
        // value: 0x20 0x64 gives code 2 and value 100, i.e. 0.1 seconds.
        double samplingInterval = onSamplingInterval(data[14] >> 4, ByteHelper.calculateHigh((byte) (data[14] & 0x0F), data[15]));
        int style = ByteHelper.calculateHigh(data[16]);

        // Rounds up: 33 samples give 2 full packages plus 1 partial, so 3.
        int packageCount = (count / PER_COUNT) + (count % PER_COUNT > 0 ? 1 : 0);
        DirectoryContentModel contentModel = new DirectoryContentModel(utc, count, samplingInterval, style, packageCount);
        Log.i("DataManager", "目录" + mContentMessage.getContents().size() + "内容:" + contentModel.toString());
        mContentMessage.getContents().add(contentModel);
        return mContentMessage;
    }

    // Converts the unit code (high) and raw value (low) into seconds
    private double onSamplingInterval(int high, int low) {
        double interval = low;
        switch (high) {
            case US_1:
                interval = 1d * Math.pow(10d, -6) * interval;
                break;
            case MS_1:
                interval = 1d * Math.pow(10d, -3) * interval;
                break;
            case S_1:
                interval = 1d * interval;
                break;
            case US_10:
                interval = 10d * Math.pow(10d, -6) * interval;
                break;
            case MS_10:
                interval = 10d * Math.pow(10d, -3) * interval;
                break;
            case S_10:
                interval = 10d * interval;
                break;
            default:
                // Unknown codes, including the negative nibble from a byte 14 with its top bit
                // set, are scaled as 10-second units like S_10.
                interval = 10 * interval;
        }
        return interval;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
