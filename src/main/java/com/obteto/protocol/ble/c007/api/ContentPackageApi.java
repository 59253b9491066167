/*
 * Downloads the sample packages of one directory entry from the device and turns them into
 * timestamped DataMsg records. The constructor picks the entry at the message's package index, and
 * make() builds the request. callback() first waits for a matching acknowledgement frame, then
 * passes every later frame to receivePackage(), which parses samples by style and advances mIndex.
 * Once mIndex reaches the entry's count, onSuccess() appends the collected samples to the shared
 * ContentMessage and moves its package index on, so the next instance built on the same message
 * reads the next entry.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.core.util.LogUtils;
import com.obteto.protocol.ble.c007.data.ContentMessage;
import com.obteto.protocol.ble.model.DataMsg;
import com.obteto.protocol.ble.model.DirectoryContentModel;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContentPackageApi extends BaseModelApiService<ContentMessage> {
    /**
     * Style codes are read from bytes 2-3 of each package frame; a frame with any other code is
     * logged but yields no samples and does not advance mIndex.
     */
    private static final int STEP_STYLE = 0x0000;
    private static final int SLEEP_STYLE = 0x0001;
    private static final int HEART_RATE_STYLE = 0x0002;
    private static final int BLOOD_PRESSURE_STYLE = 0x0006;
    private static final int INFRARED_TEMP_STYLE = 0x0008;
    private static final int ENVIRONMENT_TEMP_STYLE = 0x0009;
    private static final int AIR_PRESSURE_STYLE = 0x000A;
    private static final int VITALITY_STYLE = 0x000B;

    private ContentMessage mContentMessage;
    private DirectoryContentModel mDirectoryContentModel;
    private List<DataMsg> mDataMsgs = new ArrayList<>();

    /**
     * Index of the next package expected; it starts at 0 and rises by one for each in-order frame
     * of a known style.
     */
    private int mIndex;
    /**
     * Set once the acknowledgement frame passes checkCallback(); from then on every frame is
     * treated as a data package.
     */
    private boolean mSuccess;

    public ContentPackageApi(int req, ContentMessage contentMessage) {
        super(req);
        mContentMessage = contentMessage;
        // getDirectoryPackageIndex() must point inside getContents() and that entry must be a
        // DirectoryContentModel, else the get or the cast throws.
        mDirectoryContentModel = (DirectoryContentModel) mContentMessage.getContents().get(mContentMessage.getDirectoryPackageIndex());
    }

    @Override
    public boolean callback(byte[] data, byte channel) {
        if (!mSuccess) {
            mSuccess = checkCallback(data);
        } else {
            receivePackage(data);
        }
        // The acknowledgement frame itself is not parsed as data; completion is reported only
        // after later frames have raised mIndex to the entry's count.
        return mSuccess && mIndex == mDirectoryContentModel.getCount();
    }

    private void receivePackage(byte[] data) {
        int currentIndex = ByteHelper.calculateHigh(data[0], data[1]);
        int styleIndex = ByteHelper.calculateHigh(data[2], data[3]);
        // A frame whose index differs from mIndex is only logged and dropped, so mIndex stays put
        // until a frame with that index arrives.
        if (currentIndex == mIndex) {
            //时区偏移的秒数
            int diff = (0 - new Date().getTimezoneOffset()) * 60;
            if (STEP_STYLE == styleIndex || SLEEP_STYLE == styleIndex) {
                // Two-byte samples from byte 4 on, 5 minutes apart, with 16 payload bytes (8
                // samples) per package in the offset; for package 1 and i = 6, index = (16 + 2) /
                // 2 = 9, so time = utc + 2700 - diff. The loop stops on a 0xff byte at i.
                for (int i = 4; i < data.length; i += 2) {
                    if (0xff == ByteHelper.calculateHigh(data[i]) && 0xff == ByteHelper.calculateHigh(data[i])) {
                        break;
                    }
                    int value = ByteHelper.calculateHigh(data[i], data[i + 1]);
                    int index = (currentIndex * 16 + i - 4) / 2;
                    int time = mDirectoryContentModel.getUtc() + index * 5 * 60 - diff;
                    mDataMsgs.add(new DataMsg(styleIndex, value, time));
                }
                mIndex++;
            } else if (HEART_RATE_STYLE == styleIndex) {
                // One byte per sample, 2 minutes apart, 16 samples per package; for package 1 and
                // i = 5 the offset is 17, so time = utc + 2040 - diff.
                for (int i = 4; i < data.length; i++) {
                    if (0xff == ByteHelper.calculateHigh(data[i])) {
                        break;
                    }
                    int value = ByteHelper.calculateHigh(data[i]);
                    int time = mDirectoryContentModel.getUtc() + (currentIndex * 16 + i - 4) * 2 * 60 - diff;
                    mDataMsgs.add(new DataMsg(styleIndex, value, time));
                }
                mIndex++;
            } else if (BLOOD_PRESSURE_STYLE == styleIndex) {
                // Eight-byte records: two 2-byte values followed by a 4-byte timestamp carried in
                // the frame, so no offset from the entry's utc is computed.
                for (int i = 4; i < data.length; i += 8) {
                    if (0xff == ByteHelper.calculateHigh(data[i]) && 0xff == ByteHelper.calculateHigh(data[i])) {
                        break;
                    }
                    int value1 = ByteHelper.calculateHigh(data[i], data[i + 1]);
                    int value2 = ByteHelper.calculateHigh(data[i + 2], data[i + 3]);
                    long time = ByteHelper.calculateHigh(data[i + 4], data[i + 5], data[i + 6], data[i + 7]);
                    mDataMsgs.add(new DataMsg(styleIndex, value1, value2, time - diff));
                }
                mIndex++;
            } else if (INFRARED_TEMP_STYLE == styleIndex) {
                for (int i = 4; i < data.length; i += 2) {
                    if (0xff == ByteHelper.calculateHigh(data[i]) && 0xff == ByteHelper.calculateHigh(data[i])) {
                        break;
                    }
                    int value = ByteHelper.calculateHigh(data[i], data[i + 1]);
                    // Same sample position as the step branch, currentIndex * 8 + (i - 4) / 2, but
                    // spaced by the entry's getPerTime() instead of a fixed interval.
                    int index = (currentIndex * 16 / 2 + (i - 4) / 2);
                    int time = (int) (mDirectoryContentModel.getUtc() + index * mDirectoryContentModel.getPerTime()) - diff;
                    mDataMsgs.add(new DataMsg(styleIndex, value, time));
                }
                mIndex++;
            } else if (ENVIRONMENT_TEMP_STYLE == styleIndex) {
                for (int i = 4; i < data.length; i += 2) {
                    // Here the 0xff end marker must fill both bytes, so a reading whose high byte
                    // alone is 0xff is still parsed.
                    if (0xff == ByteHelper.calculateHigh(data[i]) && 0xff == ByteHelper.calculateHigh(data[i + 1])) {
                        break;
                    }
                    // A set top bit in the high byte (the shifted signed byte is -1) marks a
                    // negative two's-complement reading: bytes 0xFF 0xF6 give 0xFFF6, XOR 0xFFFF
                    // is 9, plus 1 is 10, so the value is -10.
                    int value = data[i] >> 7 == -1
                            ? 0 - ((ByteHelper.calculateHigh(data[i], data[i + 1]) ^ 0xffff) + 1)
                            : ByteHelper.calculateHigh(data[i], data[i + 1]);
                    int index = (currentIndex * 16 / 2 + (i - 4) / 2);
                    int time = (int) (mDirectoryContentModel.getUtc() + index * mDirectoryContentModel.getPerTime()) - diff;
                    mDataMsgs.add(new DataMsg(styleIndex, value, time));
                }
                mIndex++;
            } else if (AIR_PRESSURE_STYLE == styleIndex) {
                for (int i = 4; i < data.length; i += 2) {
                    if (0xff == ByteHelper.calculateHigh(data[i]) && 0xff == ByteHelper.calculateHigh(data[i])) {
                        break;
                    }
                    // Integer division drops the last digit: a raw 10132 is stored as 1013.
                    int value = ByteHelper.calculateHigh(data[i], data[i + 1]) / 10;
                    int index = (currentIndex * 16 / 2 + (i - 4) / 2);
                    int time = (int) (mDirectoryContentModel.getUtc() + index * mDirectoryContentModel.getPerTime()) - diff;
                    mDataMsgs.add(new DataMsg(styleIndex, value, time));
                }
                mIndex++;
            } else if (VITALITY_STYLE == styleIndex) {
                for (int i = 4; i < data.length; i += 2) {
                    if (0xff == ByteHelper.calculateHigh(data[i]) && 0xff == ByteHelper.calculateHigh(data[i])) {
                        break;
                    }
                    int value = ByteHelper.calculateHigh(data[i], data[i + 1]);
                    int index = (currentIndex * 16 / 2 + (i - 4) / 2);
                    int time = (int) (mDirectoryContentModel.getUtc() + index * mDirectoryContentModel.getPerTime()) - diff;
                    mDataMsgs.add(new DataMsg(styleIndex, value, time));
                }
                mIndex++;
            }
            LogUtils.debug("DataManager", "分包数据收到" + currentIndex + "包,总共有" + mDirectoryContentModel.getCount() + "包");
        } else {
            LogUtils.debug("DataManager", "分包数据发生丢失");
        }
    }

    /**
     * At least 8 bytes are needed to read the flag at byte 5 and the ids at 6 and 7; checkFlow()
     * must also accept the frame.
     */
    private boolean checkCallback(byte[] data) {
        if (data.length <= 7) {
            return false;
        }
        int flags = ByteHelper.calculateHigh(data[5]);
        int realId = ByteHelper.calculateHigh(data[6]);
        int orderId = ByteHelper.calculateHigh(data[7]);
        return 0x08 == flags && 0xf0 == realId && 0x12 == orderId && checkFlow(data);
    }

    @Override
    public boolean success(byte[] data, byte channel) {
        return mSuccess;
    }

    @Override
    public byte[] make() {
        // Seventeen-byte request; the length byte, the tag at byte 4 and the checksum in the last
        // byte are written over these placeholders below.
        byte[] data = new byte[]{0x23, 0x01, 0x0b, 0x31, 0x00, 0x02, (byte) 0xf0, 0x12, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        //数据长度
        data[2] = (byte) makeProtocolLength(data);
        //req
        data[4] = (byte) mTag;

        data[8] = (byte) (mContentMessage.getStyle() >> 8);
        data[9] = (byte) mContentMessage.getStyle();

        // The entry's utc goes big-endian into bytes 10 to 13.
        data[10] = (byte) (mDirectoryContentModel.getUtc() >> 24);
        data[11] = (byte) (mDirectoryContentModel.getUtc() >> 16);
        data[12] = (byte) (mDirectoryContentModel.getUtc() >> 8);
        data[13] = (byte) mDirectoryContentModel.getUtc();

        // Count of samples already collected, big-endian; for a fresh instance this is 0.
        data[14] = (byte) (mDataMsgs.size() >> 8);
        data[15] = (byte) (mDataMsgs.size());

        data[data.length - 1] = makeProtocolCheck(data);
        return data;
    }

    @Override
    public ContentMessage onSuccess(byte[] data) {
        mContentMessage.getDatas().addAll(mDataMsgs);
        // The package index advances only here, so a transfer that never completes leaves the
        // message's package index on the same entry.
        mContentMessage.setDirectoryPackageIndex(mContentMessage.getDirectoryPackageIndex() + 1);
        return mContentMessage;
    }

    @Override
    public boolean answer() {
        return true;
    }
}
