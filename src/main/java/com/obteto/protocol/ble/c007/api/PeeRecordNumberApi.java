/*
 * Collects the timestamps of stored pee records, which the device returns over several frames
 * after one request with command 0x16 0x06. callback sorts each incoming frame by byte 5. Each
 * record frame with 0x80 appends four bytes to mList and ends the exchange when byte 8 is 0xff.
 * onSuccess ignores its argument and turns every saved four-byte value into a long shifted by the
 * local UTC offset.
 */
package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PeeRecordNumberApi extends BaseModelApiService<List<Long>> {

    /**
     * This class never clears the list, so it holds records from every matching frame this
     * instance has seen.
     */
    private List<byte[]> mList = new ArrayList<>();

    public PeeRecordNumberApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
        if (byteArray.length < 10) {
            return false;
        }

        int t1 = ByteHelper.calculateHigh(byteArray[5]);
        int t2 = ByteHelper.calculateHigh(byteArray[6]);
        int t3 = ByteHelper.calculateHigh(byteArray[7]);
        int t4 = ByteHelper.calculateHigh(byteArray[8]);
        // A reply with 8 in byte 5 ends the exchange only when byte 8 is 0; any other value keeps
        // waiting.
        if (0x08 == t1
                && 0x16 == t2
                && 0x06 == t3) {
            return t4 == 0x00;

        } else if (0x80 == t1
                && 0x16 == t2
                && 0x06 == t3) {

            // 每条记录的 4 字节时间戳
            if (byteArray.length >= 14) {
                // Only frames of at least 14 bytes add a record, taken from index 9. Shorter
                // record frames still count for the 0xff end check.
                mList.add(
                        ByteHelper.cutBytes(byteArray, 9, 13)
                );
            }
            return t4 == 0xff;
        }

        return false;
    }

    @Override
    public byte[] make() {
        byte[] bytes = {0x23, 0x01, 0x03, 0x31, 0x00, 0x02, 0x16, 0x06, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public List<Long> onSuccess(byte[] send) {
        // This is the local offset in minutes east of UTC; for example, UTC+8 gives 480.
        int timezone = 0 - new Date().getTimezoneOffset();
        List<Long> result = new ArrayList<>();
        for (byte[] bytes : mList) {
            if (bytes.length >= 4) {
                // Example at UTC+8: timezone is 480, so 28800 is subtracted, and a raw value of
                // 1000000 becomes 971200.
                result.add(
                        Long.valueOf(
                                (long) ByteHelper.calculateHigh(bytes[0], bytes[1], bytes[2], bytes[3])
                                        - (60 * timezone)
                        )
                );
            }
        }
        return result;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] byteArray, byte tag) {
        return true;
    }

}
