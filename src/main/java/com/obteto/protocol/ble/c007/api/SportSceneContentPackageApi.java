/*
 * Downloads the recorded samples of one sport directory entry as a sequence of packets and turns
 * them into SceneDataMsg records. make sends a request naming the style, the entry's UTC and the
 * number of records already held, and the first reply goes to checkCallback, which must match the
 * echoed codes before any packet is parsed. Each later reply goes to receivePackage, which accepts
 * only the packet whose index equals mIndex, decodes its fixed-size records by sport type and
 * advances mIndex. When mIndex reaches the entry's count, callback returns true, and onSuccess
 * appends the records to the shared SceneContentMessage and moves its directory package index to
 * the next entry.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.core.util.LogUtils;
import com.obteto.protocol.ble.model.h001.SceneContentMessage;
import com.obteto.protocol.ble.model.h001.SceneDataModel;
import com.obteto.protocol.ble.model.h001.SceneDataMsg;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 获取后台的内容数据包
 */
public class SportSceneContentPackageApi extends BaseModelApiService<SceneContentMessage> {
    /**
     * 运动场景-跑步
     */
    private static final int RUN_STYLE = 3;
    /**
     * 运动场景-登山
     */
    private static final int CLIMB_STYLE = 4;
    /**
     * 运动场景-游泳
     */
    private static final int SWIM_STYLE = 5;
    /**
     * 运动场景-新跑步
     */
    private static final int RUN_NEW_STYLE = 19;
    /**
     * 运动场景-新登山
     */
    private static final int CLIMB_NEW_STYLE = 20;
    /**
     * 运动场景-新游泳
     */
    private static final int SWIM_NEW_STYLE = 21;

    /**
     * Set once the first reply passes checkCallback; after that every reply is treated as a data
     * packet, and success returns this flag whatever bytes it is given.
     */
    private boolean mSuccess;
    /**
     * Index of the next packet expected; since it rises by one per accepted packet, it also counts
     * accepted packets and is compared with getCount() to detect completion.
     */
    private int mIndex;
    private SceneContentMessage mSceneContentMessage;
    /**
     * Records decoded from all accepted packets; they are copied into the message only in
     * onSuccess, and the list's size is written into the request built by make.
     */
    private List<SceneDataMsg> mDataMsgList = new ArrayList<>();
    private SceneDataModel mSceneDataModel;

    public SportSceneContentPackageApi(int tag, SceneContentMessage sceneContentMessage) {
        super(tag);
        this.mSceneContentMessage = sceneContentMessage;
        // The entry is chosen by the directory package index at construction time, so one instance
        // serves one entry; the cast throws ClassCastException if that content is not a
        // SceneDataModel.
        this.mSceneDataModel = (SceneDataModel) mSceneContentMessage.getContents().get(mSceneContentMessage.getDirectoryPackageIndex());
    }

    @Override
    public boolean callback(byte[] originalBytes, byte protocolCode) {
        // The reply that sets mSuccess is not parsed as data, so it never advances mIndex.
        if (!mSuccess) {
            mSuccess = checkCallback(originalBytes);
        } else {
            receivePackage(originalBytes);
        }

        // With a count of 0 the first matching reply completes at once: mSuccess becomes true,
        // mIndex 0 equals 0, and a scene count of 0 is stored. The entry is looked up again by the
        // current directory index rather than through mSceneDataModel.
        if (mIndex == mSceneDataModel.getCount()) {
            ((SceneDataModel) mSceneContentMessage.getContents().get(mSceneContentMessage.getDirectoryPackageIndex())).setSceneCount(mDataMsgList.size());
        }

        return mSuccess && mIndex == mSceneDataModel.getCount();
    }

    /**
     * 接收分包
     */
    private void receivePackage(byte[] originalBytes) {
        //分包索引
        int index = ByteHelper.calculateHigh(originalBytes[0], originalBytes[1]);
        //运动类型
        int type = ByteHelper.calculateHigh(originalBytes[2], originalBytes[3]);
        // In every branch below, records start at byte 4, right after the two-byte index and the
        // two-byte type.
        LogUtils.debug("运动分包", "index = " + index);
        LogUtils.debug("运动分包", "mIndex = " + mIndex);
        // A packet whose index differs from mIndex is only logged and dropped; mIndex stays put,
        // so once a packet is lost every later index also mismatches and the download cannot reach
        // getCount() through this path.
        if (index == mIndex) {

            // Local UTC offset in seconds; for UTC+8 getTimezoneOffset is -480, giving
            // 480 * 60 = 28800, which is subtracted from every timestamp.
            int offset = (0 - (new Date()).getTimezoneOffset()) * 60;

            // Each branch walks fixed-size records from byte 4 (5 bytes here) and stops early at a
            // 255 marker. A type matching none of the six constants falls through every branch, so
            // the packet is ignored and mIndex does not advance.
            if (RUN_STYLE == type) {
                for (int i = 4; i < originalBytes.length; i += 5) {
                    if (255 == ByteHelper.calculateHigh(originalBytes[i]) && 255 == ByteHelper.calculateHigh(originalBytes[i])) {
                        break;
                    }
                    int step =  ByteHelper.calculateHigh(originalBytes[i], originalBytes[i + 1]);
                    int sum = ByteHelper.calculateHigh(originalBytes[i + 2], originalBytes[i + 3]);
                    int heartRate = ByteHelper.calculateHigh(originalBytes[i + 4]);

                    // Position of the record in the whole download: packet index times 16, divided
                    // by the record size, plus the record's slot in this packet. For index 2 and i
                    // = 9, p = 32 / 5 + 5 / 5 = 6 + 1 = 7, and the timestamp is startTime + 7 *
                    // 600 / 60 - offset = startTime + 70 - offset.
                    int p = index * 16 / 5 + (i - 4) / 5;

                    mDataMsgList.add(new SceneDataMsg(type,
                            mSceneDataModel.getStartTime() + p * 600 / 60 - offset,
                            0,
                            0,
                            step,
                            sum,
                            0,
                            heartRate));
                }
                // Advances only after the whole packet is decoded, so the next call expects index
                // + 1.
                mIndex++;
                LogUtils.debug("运动分包", "跑步分包数据收到" + index + "包,总共有" + mSceneDataModel.getCount() + "包");
            } else if (CLIMB_STYLE == type) {
                for (int i = 4; i < originalBytes.length; i += 5) {
                    if (255 == ByteHelper.calculateHigh(originalBytes[i]) && 255 == ByteHelper.calculateHigh(originalBytes[i + 1])) {
                        break;
                    }

                    int rise, altitude;
                    // Java bytes are signed, so a right shift by 7 gives -1 exactly when the top
                    // bit is set; then the 16-bit value is read as two's complement. If the
                    // combined value is 0xFFFE, xor with 0xffff gives 1, plus 1 is 2, so rise is
                    // -2.
                    if (originalBytes[i] >> 7 == -1) {
                        rise = 0 - ((ByteHelper.calculateHigh(originalBytes[i], originalBytes[i + 1]) ^ 0xffff) + 1);
                    } else {
                        rise = ByteHelper.calculateHigh(originalBytes[i], originalBytes[i + 1]);
                    }

                    // Altitude gets the same sign test, on byte i + 2.
                    if (originalBytes[i + 2] >> 7 == -1) {
                        altitude = 0 - ((ByteHelper.calculateHigh(originalBytes[i + 2], originalBytes[i + 3]) ^ 0xffff) + 1);
                    } else {
                        altitude = ByteHelper.calculateHigh(originalBytes[i + 2], originalBytes[i + 3]);
                    }
                    int heartRate = ByteHelper.calculateHigh(originalBytes[i + 4]);

                    int p = index * 16 / 5 + (i - 4) / 5;

                    mDataMsgList.add(new SceneDataMsg(type,
                            mSceneDataModel.getStartTime() + p * 600 / 60 - offset,
                            rise,
                            altitude,
                            0, 0, 0, heartRate));
                }
                mIndex++;
                LogUtils.debug("运动分包", "登山分包数据收到" + index + "包,总共有" + mSceneDataModel.getCount() + "包");
            } else if (SWIM_STYLE == type) {
                // Swim records are 3 bytes, a two-byte stroke value and a one-byte count, and p
                // divides by 3 to match: index 1 and i = 7 give p = 16 / 3 + 3 / 3 = 5 + 1 = 6.
                for (int i = 4; i < originalBytes.length; i += 3) {
                    if (255 == ByteHelper.calculateHigh(originalBytes[i]) && 255 == ByteHelper.calculateHigh(originalBytes[i])) {
                        break;
                    }
                    int stroke = ByteHelper.calculateHigh(originalBytes[i], originalBytes[i + 1]);
                    int count = ByteHelper.calculateHigh(originalBytes[i + 2]);

                    int p = index * 16 / 3 + (i - 4) / 3;

                    mDataMsgList.add(new SceneDataMsg(type,
                            mSceneDataModel.getStartTime() + p * 600 / 60 - offset,
                            0, 0, 0, 0, stroke, count));

                }
                mIndex++;
                LogUtils.debug("运动分包", "游泳分包数据收到" + index + "包,总共有" + mSceneDataModel.getCount() + "包");
            } else if (RUN_NEW_STYLE == type) {
                // New-run records are 14 bytes: step and sum at record bytes 0-1 and 2-3, heart
                // rate at 4, two four-byte values at 5-8 and 9-12 kept as floats, and pace at 13.
                for (int i = 4; i < originalBytes.length; i += 14) {
                    if (255 == ByteHelper.calculateHigh(originalBytes[i]) &&
                            255 == ByteHelper.calculateHigh(originalBytes[i + 1])) {
                        break;
                    }

                    int step =  ByteHelper.calculateHigh(originalBytes[i], originalBytes[i + 1]);
                    int sum = ByteHelper.calculateHigh(originalBytes[i + 2], originalBytes[i + 3]);
                    int heartRate = ByteHelper.calculateHigh(originalBytes[i + 4]);
                    // The four bytes from i + 5 are combined into one value and stored as a float;
                    // the next field does the same from i + 9.
                    float avgSpeed =  (originalBytes[i+5]>>7==-1)?
                            -(~ByteHelper.calculateHigh(originalBytes[i+5],originalBytes[i + 6], originalBytes[i + 7], originalBytes[i + 8])+1):
                            ByteHelper.calculateHigh(originalBytes[i+5],originalBytes[i + 6], originalBytes[i + 7], originalBytes[i + 8]);
                    float prevAvgSpeed =  (originalBytes[i+9]>>7==-1)?
                            -(~ByteHelper.calculateHigh(originalBytes[i+9],originalBytes[i + 10], originalBytes[i + 11], originalBytes[i + 12])+1):
                            ByteHelper.calculateHigh(originalBytes[i+9],originalBytes[i + 10], originalBytes[i + 11], originalBytes[i + 12]);
                    int pace = ByteHelper.calculateHigh(originalBytes[i + 13]);

                    // Record position across packets, from the packet index and the record's
                    // offset within the packet.
                    int p = index * 16 / 14 + (i - 4) / 14;

                    mDataMsgList.add(new SceneDataMsg(type,
                            mSceneDataModel.getStartTime() + p * 600 / 60 - offset,
                            step,
                            sum,
                            pace,
                            0,
                            0,
                            0,
                            0,
                            heartRate,
                            avgSpeed,
                            prevAvgSpeed));
                }
                mIndex++;
                LogUtils.debug("运动分包", "新跑步分包数据收到" + index + "包,总共有" + mSceneDataModel.getCount() + "包");
            } else if (CLIMB_NEW_STYLE == type) {
                // New-climb records are 13 bytes: signed two-byte rise and altitude, a one-byte
                // pace, then two four-byte values taken as floats.
                for (int i = 4; i < originalBytes.length; i += 13) {
                    if (255 == ByteHelper.calculateHigh(originalBytes[i]) &&
                            255 == ByteHelper.calculateHigh(originalBytes[i + 1])) {
                        break;
                    }
                    int rise,altitude;
                    if(originalBytes[i]>>7==-1){
                        rise = 0-((ByteHelper.calculateHigh(originalBytes[i], originalBytes[i + 1])^0xffff)+1);
                    }else {
                        rise = ByteHelper.calculateHigh(originalBytes[i], originalBytes[i + 1]);
                    }
                    if(originalBytes[i+2]>>7==-1){
                        altitude = -((ByteHelper.calculateHigh(originalBytes[i + 2], originalBytes[i + 3])^0xffff)+1);
                    }else {
                        altitude = ByteHelper.calculateHigh(originalBytes[i + 2], originalBytes[i + 3]);
                    }
                    int pace = ByteHelper.calculateHigh(originalBytes[i + 4]);
                    float upAvgSpeed =  (originalBytes[i+5]>>7==-1)?
                            -(~ByteHelper.calculateHigh(originalBytes[i+5],originalBytes[i + 6], originalBytes[i + 7], originalBytes[i + 8])+1):
                            ByteHelper.calculateHigh(originalBytes[i+5],originalBytes[i + 6], originalBytes[i + 7], originalBytes[i + 8]);
                    float prevAvgUpSpeed =  (originalBytes[i+9]>>7==-1)?
                            -(~ByteHelper.calculateHigh(originalBytes[i+9],originalBytes[i + 10], originalBytes[i + 11], originalBytes[i + 12])+1):
                            ByteHelper.calculateHigh(originalBytes[i+9],originalBytes[i + 10], originalBytes[i + 11], originalBytes[i + 12]);

                    // With 13-byte records, index 1 and i = 17 give p = 16 / 13 + 13 / 13 = 1 + 1
                    // = 2.
                    int p = index * 16 / 13 + (i - 4) / 13;
                    mDataMsgList.add(new SceneDataMsg(type,
                            mSceneDataModel.getStartTime() + p * 600 / 60 - offset,
                            0,
                            0,
                            0,
                            rise,
                            altitude,
                            0,
                            0,
                            pace,
                            upAvgSpeed,
                            prevAvgUpSpeed));
                }
                mIndex++;
                LogUtils.debug("运动分包", "新登山分包数据收到" + index + "包,总共有" + mSceneDataModel.getCount() + "包");
            } else if (SWIM_NEW_STYLE == type) {
                // New-swim records are 5 bytes, and a single 255 in a record's first byte ends the
                // packet's records.
                for (int i = 4; i < originalBytes.length; i += 5) {
                    if (255 == ByteHelper.calculateHigh(originalBytes[i])) {
                        break;
                    }
                    int stepLong = ByteHelper.calculateHigh(originalBytes[i], originalBytes[i + 1]);
                    int avgStepLong = ByteHelper.calculateHigh(originalBytes[i + 2], originalBytes[i + 3]);
                    int sPat = ByteHelper.calculateHigh(originalBytes[i + 4]);

                    int p = index * 16 / 5 + (i - 4) / 5;

                    mDataMsgList.add(new SceneDataMsg(type,
                            mSceneDataModel.getStartTime() + p * 600 / 60 - offset,
                            0,
                            0,
                            0,
                            0,
                            0,
                            stepLong,
                            avgStepLong,
                            sPat,
                            0,
                            0));
                }
                mIndex++;
                LogUtils.debug("运动分包", "新游泳分包数据收到" + index + "包,总共有" + mSceneDataModel.getCount() + "包");
            }
        } else {
            LogUtils.debug("运动分包", "分包数据发生丢失");
        }
    }

    @Override
    public boolean success(byte[] originalBytes, byte protocolCode) {
        return mSuccess;
    }

    /**
     * Validates the first reply: it needs at least 8 bytes so byte 7 can be read, byte 5 must be
     * 0x08, bytes 6 and 7 must echo the 0xf2, 0x12 codes that make puts at the same offsets, and
     * checkFlow must also pass.
     */
    private boolean checkCallback(byte[] originalBytes) {
        if (originalBytes.length <= 7) {
            return false;
        }
        int length = ByteHelper.calculateHigh(originalBytes[5]);
        int mainCode = ByteHelper.calculateHigh(originalBytes[6]);
        int subCode = ByteHelper.calculateHigh(originalBytes[7]);

        return 0x08 == length && 0xf2 == mainCode && 0x12 == subCode && checkFlow(originalBytes);
    }

    @Override
    public byte[] make() {
        // Bytes 8-9 carry the style and bytes 10-13 the entry's UTC, both high byte first; bytes
        // 14-15 carry the number of records held so far, which is 0 for a fresh instance. The last
        // byte is written after all others are set.
        byte[] originalBytes = new byte[]{0x23, 0x01, 0x0b, 0x31, 0x00, 0x02, (byte) 0xf2, 0x12, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        originalBytes[2] = (byte) makeProtocolLength(originalBytes);
        originalBytes[4] = (byte) mTag;
        originalBytes[8] = (byte) (mSceneContentMessage.getStyle() >> 8);
        originalBytes[9] = (byte) (mSceneContentMessage.getStyle());
        originalBytes[10] = (byte) (mSceneDataModel.getUtc() >> 24);
        originalBytes[11] = (byte) (mSceneDataModel.getUtc() >> 16);
        originalBytes[12] = (byte) (mSceneDataModel.getUtc() >> 8);
        originalBytes[13] = (byte) (mSceneDataModel.getUtc());
        originalBytes[14] = (byte) (mDataMsgList.size() >> 8);
        originalBytes[15] = (byte) (mDataMsgList.size());
        originalBytes[originalBytes.length - 1] = makeProtocolCheck(originalBytes);
        return originalBytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public SceneContentMessage onSuccess(byte[] originalBytes) {
        // Records reach the shared message only here, after the full download, so a download that
        // never completes leaves getDatas() untouched.
        mSceneContentMessage.getDatas().addAll(mDataMsgList);
        // Moving the directory index forward makes the next instance constructed on this message
        // pick the following entry.
        mSceneContentMessage.setDirectoryPackageIndex(mSceneContentMessage.getDirectoryPackageIndex() + 1);
        return mSceneContentMessage;
    }

    @Override
    public String callbackChannel() {
        return super.callbackChannel();
    }
}
