/*
 * Requests content packets and collects them into a shared ContentMessage. make sends the number
 * of packets already held, low byte first. callback then accepts raw 20-byte packets on a separate
 * characteristic. Each onSuccess appends one packet and marks the message complete once the count
 * set by DirectoryContentApi is reached.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.c001.model.ContentData;
import com.obteto.protocol.ble.c001.model.ContentMessage;
import com.obteto.protocol.ble.util.ByteHelper;

public class ContentPackageApi extends BaseModelApiService<ContentMessage> {

    private ContentMessage mContentMessage;

    public ContentPackageApi(int action, ContentMessage contentMessage) {
        super(action);
        mContentMessage = contentMessage;
    }

    @Override
    public boolean callback(byte[] bytes, byte b) {
        if (bytes.length <= 5) return false;

        // Data packets are told apart from command frames by their length of 20 and a first byte
        // other than 0x24.
        return 20 == bytes.length && bytes[0] != 0x24;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return true;
    }

    @Override
    public byte[] make() {
        int count = mContentMessage.getContentDatas().size();
        byte[] bytes = new byte[]{0x24, 0x03, 0x02, 0x06, 0x03, 0x00, 0x00, 0x00};
        bytes[1] = (byte) makeProtocolLength(bytes);
        // Low byte first, so a count of 300 gives 0x2C then 0x01.
        bytes[5] = (byte) count;
        bytes[6] = (byte) (count >> 8);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public String callbackChannel() {
        return "0000a803-0000-1000-8000-00805f9b34fb";
    }

    @Override
    public ContentMessage onSuccess(byte[] bytes) {
        ContentData contentData = new ContentData();
        // The packet index is read from bytes 1 and 2 through ByteHelper.calculateLow.
        contentData.setIndex(ByteHelper.calculateLow(bytes[1], bytes[2]));
        contentData.setBytes(bytes);

        // Only the next expected index is kept. With three packets held, index 3 is added, while
        // index 5 or a repeated index 2 is dropped.
        if (isVailContentData(contentData))
            mContentMessage.getContentDatas().add(contentData);

        // Completion is checked after every packet, whether it was kept or dropped.
        if (mContentMessage.getCount() == mContentMessage.getContentDatas().size()) {
            mContentMessage.setComplete(true);
        }
        return mContentMessage;
    }

    public boolean isVailContentData(ContentData contentData) {
        return contentData.getIndex() == mContentMessage.getContentDatas().size();
    }
}
