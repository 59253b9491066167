/*
 * Asks the device to delete the sport data of one directory entry, chosen by the message's
 * directory delete index. make sends the style and the entry's UTC; callback accepts only a reply
 * of more than 14 bytes whose byte 5 is 0x80, whose codes echo 0xf2, 0x32 and whose UTC in bytes
 * 10-13 equals the entry's. success then needs byte 14 to be zero, and onSuccess advances the
 * delete index so the next instance targets the next entry.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.core.util.LogUtils;
import com.obteto.protocol.ble.model.h001.SceneContentMessage;
import com.obteto.protocol.ble.model.h001.SceneDataModel;
import com.obteto.protocol.ble.util.ByteHelper;

public class SportSceneDeleteDataByUtcApi extends BaseModelApiService<SceneContentMessage> {
    private SceneContentMessage mSceneContentMessage;
    private SceneDataModel mSceneDataModel;

    public SportSceneDeleteDataByUtcApi(int tag, SceneContentMessage sceneContentMessage) {
        super(tag);
        this.mSceneContentMessage = sceneContentMessage;
        // The entry is fixed at construction; the cast throws ClassCastException if that content
        // is not a SceneDataModel.
        this.mSceneDataModel = (SceneDataModel) sceneContentMessage.getContents().get(sceneContentMessage.getDirectoryDeleteIndex());
    }

    @Override
    public boolean callback(byte[] originalBytes, byte protocolCode) {
        // More than 14 bytes are required because bytes 10-13 are read here and byte 14 in
        // success.
        if (originalBytes.length <= 14) {
            return false;
        }

        int length = ByteHelper.calculateHigh(originalBytes[5]);
        int mainCode = ByteHelper.calculateHigh(originalBytes[6]);
        int subCode = ByteHelper.calculateHigh(originalBytes[7]);
        int utc = ByteHelper.calculateHigh(originalBytes[10], originalBytes[11], originalBytes[12], originalBytes[13]);

        return 0x80 == length && 0xf2 == mainCode && 0x32 == subCode && utc == mSceneDataModel.getUtc();
    }

    @Override
    public boolean success(byte[] originalBytes, byte protocolCode) {
        if (originalBytes.length <= 14) {
            return false;
        }

        return ByteHelper.calculateHigh(originalBytes[14]) == 0x00;
    }

    @Override
    public byte[] make() {
        // Bytes 8-9 hold the style and bytes 10-13 the UTC, high byte first, the same offsets from
        // which callback reads the UTC back.
        byte[] originalBytes = new byte[]{0x23, 0x01, 0x09, 0x31, 0x00, 0x04, (byte) 0xf2, 0x32, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        originalBytes[2] = (byte) makeProtocolLength(originalBytes);
        originalBytes[4] = (byte) mTag;
        originalBytes[8] = (byte) (mSceneContentMessage.getStyle() >> 8);
        originalBytes[9] = (byte) (mSceneContentMessage.getStyle());
        originalBytes[10] = (byte) (mSceneDataModel.getUtc() >> 24);
        originalBytes[11] = (byte) (mSceneDataModel.getUtc() >> 16);
        originalBytes[12] = (byte) (mSceneDataModel.getUtc() >> 8);
        originalBytes[13] = (byte) (mSceneDataModel.getUtc());
        originalBytes[originalBytes.length - 1] = makeProtocolCheck(originalBytes);
        return originalBytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public SceneContentMessage onSuccess(byte[] originalBytes) {
        LogUtils.debug("运动分包", "删除" + mSceneContentMessage.getDirectoryDeleteIndex() + "目录:" + mSceneDataModel.getUtc());
        // Advancing the delete index lets the next instance built on this message select the
        // following entry.
        mSceneContentMessage.setDirectoryDeleteIndex(mSceneContentMessage.getDirectoryDeleteIndex() + 1);
        return mSceneContentMessage;
    }
}
