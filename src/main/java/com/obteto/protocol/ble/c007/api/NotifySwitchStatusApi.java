/*
 * Queries which message types have alerts enabled and returns the result as JSON. make sends the
 * switch command 0x03 0x02 with 0x02 in byte 5, and callback accepts a reply with 8, 3 and 2 in
 * bytes 5 to 7. onSuccess then splits bytes 9 to 11 of that reply into one 0-or-1 field per type
 * on a NotifyModel, which Gson serialises.
 */
package com.obteto.protocol.ble.c007.api;

import com.google.gson.Gson;
import com.obteto.protocol.ble.model.NotifyModel;
import com.obteto.protocol.ble.util.ByteHelper;

public class NotifySwitchStatusApi extends BaseModelApiService<String> {

    public NotifySwitchStatusApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] byteArray, byte tag) {
        if (byteArray.length <= 7) {
            return false;
        }

        int t1 = ByteHelper.calculateHigh(byteArray[5]);
        int t2 = ByteHelper.calculateHigh(byteArray[6]);
        int t3 = ByteHelper.calculateHigh(byteArray[7]);
        return 8 == t1
                && 0x03 == t2
                && 0x02 == t3;
    }

    @Override
    public byte[] make() {
        // The preset length in byte 2 is replaced by makeProtocolLength, and the last byte becomes
        // the check byte.
        byte[] bytes = {0x23, 0x01, 0x03, 0x31, 0x00, 0x02, 0x03, 0x02, 0x00};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public String onSuccess(byte[] send) {

        // Each field is (byte & mask) >> shift, which yields 0 or 1 even for bit 7 of a negative
        // byte: 0x80 & 0x80 is 0x80, and shifting it by 7 gives 1.
        NotifyModel model = new NotifyModel();
        model.setQq(send[11] & 0x01);
        model.setWeChat((send[11] & 0x02) >> 0x01);
        // Bit 2 of byte 11 is decoded as tencentWeibo, a slot that NotifySwitchSetting2Api always
        // writes as 0.
        model.setTencentWeibo((send[11] & 0x04) >> 0x02);
        model.setSkype((send[11] & 0x08) >> 0x03);
        model.setWeibo((send[11] & 0x10) >> 0x04);
        model.setFacebook((send[11] & 0x20) >> 0x05);
        model.setTwitter((send[11] & 0x40) >> 0x06);
        model.setWhatsapp((send[11] & 0x80) >> 0x07);

        model.setLine(send[10] & 0x01);
        // Bits 1 and 7 of byte 10 are kept as other1 and other2 rather than dropped.
        model.setOther1((send[10] & 0x02) >> 0x01);
        model.setCall((send[10] & 0x04) >> 0x02);
        model.setMessage((send[10] & 0x08) >> 0x03);
        model.setMissCall((send[10] & 0x10) >> 0x04);
        model.setCalendar((send[10] & 0x20) >> 0x05);
        model.setEmail((send[10] & 0x40) >> 0x06);
        model.setOther2((send[10] & 0x80) >> 0x07);

        // Byte 9 holds the third flag byte; its top two bits are not read.
        model.setContact(send[9] & 0x01);
        model.setTim((send[9] & 0x02) >> 0x01);
        model.setTaobao((send[9] & 0x04) >> 0x02);
        model.setJd((send[9] & 0x08) >> 0x03);
        model.setDingding((send[9] & 0x10) >> 0x04);
        model.setInstagram((send[9] & 0x20) >> 0x05);
        return new Gson().toJson(model);
        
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
