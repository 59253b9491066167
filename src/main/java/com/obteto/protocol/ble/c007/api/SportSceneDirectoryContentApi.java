/*
 * Requests one sport record of the style held in the shared message and collects its reply, which
 * arrives as several packets. make() sends the style and the number of records already in the
 * message's content list, so each finished round asks for the next record. callback() appends the
 * payload of each matching reply packet to the caller's list and reports completion only at the
 * pack flagged as last. onSuccess() then decodes the collected chunks by position, joins fields
 * that cross chunk boundaries, and appends one SceneDataModel to the message. The list is never
 * cleared here, so each record needs a fresh list, because decoding starts reading at chunk 0.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.core.util.LogUtils;
import com.obteto.protocol.ble.model.h001.SceneContentMessage;
import com.obteto.protocol.ble.model.h001.SceneDataModel;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.List;

public class SportSceneDirectoryContentApi extends BaseModelApiService<SceneContentMessage> {
    private static final int PER_COUNT = 15;
    // 运动分包style
    private static final int RUN_STYLE = 3;
    private static final int CLIMB_STYLE = 4;
    private static final int SWIM_STYLE = 5;
    /**
     * The newer style ids get further fields decoded from chunk indexes 4 to 6; styles 3 to 5 stop
     * at chunk 4.
     */
    private static final int RUN_NEW_STYLE = 19;
    private static final int CLIMB_NEW_STYLE = 20;
    private static final int SWIM_NEW_STYLE = 21;

    /**
     * Holds the chunks of the current record, one per reply packet in arrival order; onSuccess
     * treats chunk i as pack i, so a missing or repeated packet shifts every later field.
     */
    private List<byte[]> mList;
    /**
     * Shared with the caller: its style and content count shape each request, and decoded records
     * are appended to its content list.
     */
    private SceneContentMessage mSceneContentMessage;

    /**
     *
     * @param sceneContentMessage 指定style
     * @param list 收集分包数据
     */
    public SportSceneDirectoryContentApi(int tag, SceneContentMessage sceneContentMessage, List<byte[]> list) {
        super(tag);
        mSceneContentMessage = sceneContentMessage;
        mList = list;
    }

    /**
     * Returns true only for a matching packet whose index byte is 255; every matching packet, the
     * last one included, is stored first, and packets that do not match leave the list untouched.
     */
    @Override
    public boolean callback(byte[] value, byte flow) {
        // Payloads of 8 bytes or less cannot hold the style, module and pack index fields and are ignored.
        if (value.length <= 8) return false;
        // 0xFF 表示最后一包
        int packIndex = ByteHelper.calculateHigh(value[8]);
        // Bytes 5 to 7 identify the reply: 242 is the unsigned form of the request's -14 style
        // byte (-14 + 256), and 17 is the same module id that make() sends.
        if (8 == ByteHelper.calculateHigh(value[5]) && 242 == ByteHelper.calculateHigh(value[6])
                && 17 == ByteHelper.calculateHigh(value[7])) {
            // Stores the packet from offset 8, the offset of the pack index, which is why
            // onSuccess reads each chunk's fields from index 1.
            mList.add(ByteHelper.cutBytes(value, 8, value.length - 1));
            if (255 == packIndex) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Any packet accepted by callback counts as success.
     */
    @Override
    public boolean success(byte[] value, byte flow) {
        return true;
    }

    /**
     * Fills the template with the flow tag, the sport style and the count of records already
     * decoded, then writes the check byte after every other field so it reflects them.
     */
    @Override
    public byte[] make() {
        byte[] bytes = {
                35,     // 0x23
                1,      // 1
                7,      // 长度
                49,     // 0x31
                0,      // flow id
                2,      // style id -H
                -14,    // style id - L
                17,     // module id
                0,      // 运动style-H
                0,      // 运动style-L
                0,      // 已取条数-H
                0,      // 已取条数-L
                0
        };
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[8] = (byte) (mSceneContentMessage.getStyle() >> 8);
        bytes[9] = (byte) (mSceneContentMessage.getStyle());
        // Counts are split high byte first: 300 records give 1 and 44 (300 = 256 + 44), and counts
        // above 65535 lose their upper bits.
        bytes[10] = (byte) (mSceneContentMessage.getContents().size() >> 8);
        bytes[11] = (byte) (mSceneContentMessage.getContents().size());
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    /**
     * Decodes only from the chunks in mList; with an empty list the message is returned unchanged
     * and nothing is logged.
     */
    @Override
    public SceneContentMessage onSuccess(byte[] value) {
        if (mList.size() > 0) {
            // Every field starts at 0, so any field that the style or the number of chunks never
            // reaches stays 0 in the model. byte1 to byte10 carry bytes from the end of one chunk
            // into a field that is finished in the next.
            int dataStyle = 0;
            long dateSec = 0;
            int packCount = 0;
            int sceneDataCount = 0;
            int recordCount = 0;
            int recordIndex = 0;
            long runTime = 0;
            long sportTime = 0;
            int runSteps = 0;
            int kcalRe = 0;
            int runStepsRe = 0;
            int runHeight = 0;
            int hrMax = 0;
            int hrAvg = 0;
            int stepFre = 0;
            int gps = 0;
            int runDistance = 0;
            int climbStepFre = 0;
            int climbHeight = 0;
            int maxAltitude = 0;
            int minAltitude = 0;
            int swimCount = 0;
            int sportDistance = 0;
            int energyAero = 0;
            int energyAnaer = 0;
            int unitPace = 0;
            int unitCadence = 0;
            int unitCount = 0;
            int totalAscent = 0;
            int ascentSpeed = 0;
            int descentSpeed = 0;
            int poolLength = 0;
            int totalUnit = 0;
            int swolfAve = 0;
            int swolfMax = 0;
            int longestUnit = 0;
            int strokeType = 0;
            byte byte1 = 0;
            byte byte2 = 0;
            byte byte3 = 0;
            byte byte4 = 0;
            byte byte5 = 0;
            byte byte6 = 0;
            byte byte7 = 0;
            byte byte8 = 0;
            byte byte9 = 0;
            byte byte10 = 0;

            // Each chunk offers data bytes at indexes 1 to 10. The index i alone decides which
            // fields are read, and chunks past index 6 are skipped.
            for (int i = 0; i < mList.size(); i++) {
                if (0 == i) {
                    // Chunk 0 is the header: the style, a 4-byte seconds value, the total data
                    // count and the record count.
                    dataStyle = ByteHelper.calculateHigh(mList.get(i)[1], mList.get(i)[2]);
                    dateSec = ByteHelper.calculateHigh(mList.get(i)[3], mList.get(i)[4], mList.get(i)[5], mList.get(i)[6]);
                    sceneDataCount = ByteHelper.calculateHigh(mList.get(i)[7], mList.get(i)[8]);
                    // Rounds up to whole packs of 15: a count of 31 gives 2 + 1 = 3 packs, while
                    // 30 gives exactly 2.
                    packCount = (sceneDataCount / 15) + ((sceneDataCount % 15) > 0 ? 1 : 0);
                    recordCount = ByteHelper.calculateHigh(mList.get(i)[9], mList.get(i)[10]);

                } else if (1 == i) {
                    recordIndex = ByteHelper.calculateHigh(mList.get(i)[1]);
                    runTime = ByteHelper.calculateHigh(mList.get(i)[2], mList.get(i)[3], mList.get(i)[4], mList.get(i)[5]);
                    runSteps = ByteHelper.calculateHigh(mList.get(i)[6], mList.get(i)[7], mList.get(i)[8], mList.get(i)[9]);
                    // The last byte of chunk 1 is the first byte of kcalRe, which is completed
                    // from three bytes of chunk 2.
                    byte1 = mList.get(i)[10];

                } else if (2 == i) {
                    kcalRe = ByteHelper.calculateHigh(byte1, mList.get(i)[1], mList.get(i)[2], mList.get(i)[3]);
                    runStepsRe = ByteHelper.calculateHigh(mList.get(i)[4], mList.get(i)[5], mList.get(i)[6], mList.get(i)[7]);
                    byte2 = mList.get(i)[8];
                    byte3 = mList.get(i)[9];
                    // Bytes 8 to 10 of chunk 2 begin runHeight, and its fourth byte is the first
                    // data byte of chunk 3.
                    byte4 = mList.get(i)[10];

                } else if (3 == i) {
                    runHeight = ByteHelper.calculateHigh(byte2, byte3, byte4, mList.get(i)[1]);
                    hrMax = ByteHelper.calculateHigh(mList.get(i)[2], mList.get(i)[3], mList.get(i)[4], mList.get(i)[5]);
                    hrAvg = ByteHelper.calculateHigh(
                            new byte[]{mList.get(i)[6], mList.get(i)[7], mList.get(i)[8], mList.get(i)[9]});
                    // byte1 is reused to carry the first byte of the 2-byte field that chunk 4
                    // completes for every style.
                    byte1 = mList.get(i)[10];

                } else if (4 == i) {
                    // The layout of chunk 4 depends on the style from the header; an unrecognised
                    // style leaves all style fields at 0.
                    if (RUN_STYLE == dataStyle) {
                        stepFre = ByteHelper.calculateHigh(byte1, mList.get(i)[1]);
                        runDistance = ByteHelper.calculateHigh(mList.get(i)[2], mList.get(i)[3], mList.get(i)[4], mList.get(i)[5]);
                        gps = ByteHelper.calculateHigh(mList.get(i)[6], mList.get(i)[7]);

                    } else if (CLIMB_STYLE == dataStyle) {
                        climbStepFre = ByteHelper.calculateHigh(byte1, mList.get(i)[1]);
                        climbHeight = ByteHelper.calculateHigh(mList.get(i)[2], mList.get(i)[3]);
                        // A set top bit in the first byte (the signed byte shifts to -1) marks a
                        // negative 16-bit two's-complement value. For example, a combined value of
                        // 65436 gives (65436 ^ 0xffff) + 1 = 100, so the altitude is -100;
                        // otherwise the combined value is used as is.
                        maxAltitude = mList.get(i)[4] >> 7 == -1 ?
                                (0 - (((ByteHelper.calculateHigh(mList.get(i)[4], mList.get(i)[5]) ^ 0xffff) + 1)))
                                : ByteHelper.calculateHigh(mList.get(i)[4], mList.get(i)[5]);
                        minAltitude = mList.get(i)[6] >> 7 == -1 ?
                                (0 - (((ByteHelper.calculateHigh(mList.get(i)[6], mList.get(i)[7]) ^ 0xffff) + 1)))
                                : ByteHelper.calculateHigh(mList.get(i)[6], mList.get(i)[7]);
                        gps = ByteHelper.calculateHigh(mList.get(i)[8], mList.get(i)[9]);

                    } else if (SWIM_STYLE == dataStyle) {
                        swimCount = ByteHelper.calculateHigh(byte1, mList.get(i)[1]);
                        gps = ByteHelper.calculateHigh(mList.get(i)[2], mList.get(i)[3]);

                    } else if (RUN_NEW_STYLE == dataStyle) {
                        stepFre = ByteHelper.calculateHigh(byte1, mList.get(i)[1]);
                        runDistance = ByteHelper.calculateHigh(mList.get(i)[2], mList.get(i)[3], mList.get(i)[4], mList.get(i)[5]);
                        gps = ByteHelper.calculateHigh(mList.get(i)[6], mList.get(i)[7]);
                        // These three bytes are carried into chunk 5, where they and its first
                        // data byte form sportTime.
                        byte5 = mList.get(i)[8];
                        byte6 = mList.get(i)[9];
                        byte7 = mList.get(i)[10];

                    } else if (CLIMB_NEW_STYLE == dataStyle) {
                        climbStepFre = ByteHelper.calculateHigh(byte1, mList.get(i)[1]);
                        climbHeight = ByteHelper.calculateHigh(mList.get(i)[2], mList.get(i)[3]);
                        maxAltitude = mList.get(i)[4] >> 7 == -1 ?
                                (0 - (((ByteHelper.calculateHigh(mList.get(i)[4], mList.get(i)[5]) ^ 0xffff) + 1)))
                                : ByteHelper.calculateHigh(mList.get(i)[4], mList.get(i)[5]);
                        minAltitude = mList.get(i)[6] >> 7 == -1 ?
                                (0 - (((ByteHelper.calculateHigh(mList.get(i)[6], mList.get(i)[7]) ^ 0xffff) + 1)))
                                : ByteHelper.calculateHigh(mList.get(i)[6], mList.get(i)[7]);
                        gps = ByteHelper.calculateHigh(mList.get(i)[8], mList.get(i)[9]);
                        // Climbing carries only one byte, so its sportTime in chunk 5 takes byte7
                        // plus three bytes of that chunk.
                        byte7 = mList.get(i)[10];

                    } else if (SWIM_NEW_STYLE == dataStyle) {
                        swimCount = ByteHelper.calculateHigh(byte1, mList.get(i)[1]);
                        gps = ByteHelper.calculateHigh(mList.get(i)[2], mList.get(i)[3]);
                        sportTime = ByteHelper.calculateHigh(mList.get(i)[4], mList.get(i)[5], mList.get(i)[6], mList.get(i)[7]);
                        // Swimming reads sportTime whole from this chunk, so the carried bytes
                        // form sportDistance in chunk 5.
                        byte5 = mList.get(i)[8];
                        byte6 = mList.get(i)[9];
                        byte7 = mList.get(i)[10];

                    }
                } else if (5 == i) {
                    // Chunks 5 and 6 are read only for the newer styles.
                    if (RUN_NEW_STYLE == dataStyle) {
                        sportTime = ByteHelper.calculateHigh(byte5, byte6, byte7, mList.get(i)[1]);
                        sportDistance = ByteHelper.calculateHigh(mList.get(i)[2], mList.get(i)[3], mList.get(i)[4], mList.get(i)[5]);
                        unitPace = ByteHelper.calculateHigh(mList.get(i)[6], mList.get(i)[7]);
                        unitCadence = ByteHelper.calculateHigh(mList.get(i)[8], mList.get(i)[9]);
                        byte8 = mList.get(i)[10];

                    } else if (CLIMB_NEW_STYLE == dataStyle) {
                        sportTime = ByteHelper.calculateHigh(byte7, mList.get(i)[1], mList.get(i)[2], mList.get(i)[3]);
                        sportDistance = ByteHelper.calculateHigh(mList.get(i)[4], mList.get(i)[5], mList.get(i)[6], mList.get(i)[7]);
                        // byte9, byte10 and then byte8 are joined in that order with the first
                        // data byte of chunk 6 to form totalAscent.
                        byte9 = mList.get(i)[8];
                        byte10 = mList.get(i)[9];
                        byte8 = mList.get(i)[10];

                    } else if (SWIM_NEW_STYLE == dataStyle) {
                        sportDistance = ByteHelper.calculateHigh(byte5, byte6, byte7, mList.get(i)[1]);
                        poolLength = ByteHelper.calculateHigh(mList.get(i)[2], mList.get(i)[3]);
                        totalUnit = ByteHelper.calculateHigh(mList.get(i)[4], mList.get(i)[5]);
                        swolfAve = ByteHelper.calculateHigh(mList.get(i)[6], mList.get(i)[7]);
                        swolfMax = ByteHelper.calculateHigh(new byte[]{mList.get(i)[8], mList.get(i)[9]});
                        energyAero = ByteHelper.calculateHigh(mList.get(i)[10]);

                    }
                } else if (6 == i) {
                    if (RUN_NEW_STYLE == dataStyle) {
                        unitCount = ByteHelper.calculateHigh(byte8, mList.get(i)[1]);
                        energyAero = ByteHelper.calculateHigh(mList.get(i)[2]);
                        energyAnaer = ByteHelper.calculateHigh(mList.get(i)[3]);

                    } else if (CLIMB_NEW_STYLE == dataStyle) {
                        totalAscent = ByteHelper.calculateHigh(byte9, byte10, byte8, mList.get(i)[1]);
                        ascentSpeed = ByteHelper.calculateHigh(mList.get(i)[2], mList.get(i)[3]);
                        descentSpeed = ByteHelper.calculateHigh(mList.get(i)[4], mList.get(i)[5]);
                        energyAero = ByteHelper.calculateHigh(mList.get(i)[6]);
                        energyAnaer = ByteHelper.calculateHigh(mList.get(i)[7]);

                    } else if (SWIM_NEW_STYLE == dataStyle) {
                        // For swimming, energyAero was the last byte of chunk 5, so chunk 6 starts
                        // with energyAnaer.
                        energyAnaer = ByteHelper.calculateHigh(mList.get(i)[1]);
                        longestUnit = ByteHelper.calculateHigh(mList.get(i)[2], mList.get(i)[3]);
                        strokeType = ByteHelper.calculateHigh(mList.get(i)[4]);
                    }
                }
            }

            // Styles 3 to 5 use the shorter SceneDataModel constructor, and the three newer styles
            // pass the full field set with the literal 0 in the same position. Any other style
            // adds no model, but the message is still returned and the log line still written.
            if (dataStyle == SWIM_STYLE || dataStyle == RUN_STYLE || dataStyle == CLIMB_STYLE) {
                SceneDataModel sceneDataModel = new SceneDataModel(dataStyle, dateSec, packCount, sceneDataCount, recordCount, recordIndex,
                        runTime, runSteps, kcalRe, runStepsRe, runHeight, hrMax, hrAvg, gps, stepFre,
                        runDistance, climbStepFre, climbHeight, maxAltitude, minAltitude, swimCount);
                mSceneContentMessage.getContents().add(sceneDataModel);
            } else if (dataStyle == RUN_NEW_STYLE) {
                SceneDataModel sceneDataModel = new SceneDataModel(dataStyle, dateSec, packCount, sceneDataCount, recordCount, recordIndex,
                        runTime, sportTime, runSteps, kcalRe, runStepsRe, runHeight, hrMax, hrAvg, gps,
                        sportDistance, energyAero, energyAnaer, stepFre, runDistance, unitPace, unitCadence, unitCount,
                        climbStepFre, climbHeight, maxAltitude, minAltitude, totalAscent, ascentSpeed, descentSpeed,
                        swimCount, poolLength, totalUnit, swolfAve, swolfMax, 0, longestUnit, strokeType);
                mSceneContentMessage.getContents().add(sceneDataModel);
            } else if (dataStyle == CLIMB_NEW_STYLE) {
                SceneDataModel sceneDataModel = new SceneDataModel(dataStyle, dateSec, packCount, sceneDataCount, recordCount, recordIndex,
                        runTime, sportTime, runSteps, kcalRe, runStepsRe, runHeight, hrMax, hrAvg, gps,
                        sportDistance, energyAero, energyAnaer, stepFre, runDistance, unitPace, unitCadence, unitCount,
                        climbStepFre, climbHeight, maxAltitude, minAltitude, totalAscent, ascentSpeed, descentSpeed,
                        swimCount, poolLength, totalUnit, swolfAve, swolfMax, 0, longestUnit, strokeType);
                mSceneContentMessage.getContents().add(sceneDataModel);
            } else if (dataStyle == SWIM_NEW_STYLE) {
                SceneDataModel sceneDataModel = new SceneDataModel(dataStyle, dateSec, packCount, sceneDataCount, recordCount, recordIndex,
                        runTime, sportTime, runSteps, kcalRe, runStepsRe, runHeight, hrMax, hrAvg, gps,
                        sportDistance, energyAero, energyAnaer, stepFre, runDistance, unitPace, unitCadence, unitCount,
                        climbStepFre, climbHeight, maxAltitude, minAltitude, totalAscent, ascentSpeed, descentSpeed,
                        swimCount, poolLength, totalUnit, swolfAve, swolfMax, 0, longestUnit, strokeType);
                mSceneContentMessage.getContents().add(sceneDataModel);
            }
            LogUtils.debug("运动分包", "一共" + packCount + "包Style为" + dataStyle + "的运动分包");
            return mSceneContentMessage;
        }
        return mSceneContentMessage;
    }
}
