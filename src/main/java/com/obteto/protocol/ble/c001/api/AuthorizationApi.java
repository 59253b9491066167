/*
 * Runs the authorization handshake, then decodes the stored authorization reply into an
 * OldInformationModel of device settings. make sends mode 0x04 when constrained and 0x03
 * otherwise. callback may be fed several packets and keeps its flags between calls until it has
 * seen both conditions it needs. onSuccess reads the settings from the packet kept by callback, so
 * it must run only after callback has returned true.
 */
package com.obteto.protocol.ble.c001.api;

import com.obteto.protocol.ble.model.OldInformationModel;
import com.obteto.protocol.ble.util.ByteHelper;

public class AuthorizationApi extends BaseModelApiService<OldInformationModel> {

    /**
     * These flags persist across callback calls, so each handshake needs a fresh instance.
     */
    private boolean authorized;
    private boolean isSuccess;
    private boolean isConstraint;
    private boolean success;

    private byte[] mBytes;

    public AuthorizationApi(int action, boolean isConstraint) {
        super(action);
        this.isConstraint = isConstraint;
    }

    @Override
    public boolean callback(byte[] bytes, byte b) {
        if (bytes.length < 5) return false;

        int type = ByteHelper.calculateHigh(bytes[2]),
                subType = ByteHelper.calculateHigh(bytes[3]),
                cmd = ByteHelper.calculateHigh(bytes[4]);
        // Constrained mode does not wait for a separate ack, so the authorization reply alone
        // completes the exchange.
        if (isConstraint) {
            success = true;
            if (0x02 == type && 0x0a == subType && 0x01 == cmd) {
                authorized = true;

                // Only status 0x13 at index 5 counts as success. Any other value still completes
                // the exchange, but success then returns false.
                isSuccess = 0x13 == ByteHelper.calculateHigh(bytes[5]);

                mBytes = bytes;
            }
        } else {
            // Unconstrained mode needs both the generic ack and the authorization reply, in either
            // order, before it returns true.
            if (0x02 == type && 0x01 == subType && 0xaa == cmd) {
                success = true;
            }
            if (0x02 == type && 0x0a == subType && 0x01 == cmd) {
                authorized = true;
                isSuccess = 0x13 == ByteHelper.calculateHigh(bytes[5]);
                mBytes = bytes;
            }
        }

        return success && authorized;
    }

    @Override
    public boolean success(byte[] bytes, byte b) {
        return isSuccess;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{0x24, 0x04, 0x02, 0x0a, 0x01, 0x00, 0x00};
        // The length byte stays at the literal 0x04, which already equals the frame length of 7
        // minus 3.
        bytes[5] = (byte) (isConstraint ? 0x04 : 0x03);
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public OldInformationModel onSuccess(byte[] bytes) {
        int infomation = ByteHelper.calculateHigh(mBytes[6]);
        OldInformationModel model = new OldInformationModel();

        // Bits 0, 1 and 3 of index 6 hold the three switches; bit 2 is not read.
        model.setGreenMode((infomation & 0x01) == 1);
        model.setDisturbRemind(((infomation & 0x02) >> 1) == 1);
        model.setDisConnectRemind(((infomation & 0x08) >> 3) == 1);
        // The version comes from the packet passed in here, not from the stored one. It is read
        // only when that packet's index 1 is 0x11; otherwise the version is 0.
        int apiType = ByteHelper.calculateHigh(bytes[1]);
        if (0x11 == apiType) {
            model.setVersion(ByteHelper.calculateLow(bytes[6]) >> 4);   //version
        } else {
            model.setVersion(0);
        }
        // app notification switches and do-not-disturb times
        if (mBytes.length > 10) {
            // Index 7 bits 0, 1 and 3 to 7, and index 8 bits 0 and 2 to 7, each map to one app
            // switch stored as 0 or 1. Index 7 bit 2 and index 8 bit 1 are skipped.
            model.setQq(mBytes[7] & 0x01);
            model.setWeChat((mBytes[7] & 0x02) >> 0x01);
            model.setSkype((mBytes[7] & 0x08) >> 0x03);
            model.setWeibo((mBytes[7] & 0x10) >> 0x04);

            model.setFacebook((mBytes[7] & 0x20) >> 0x05);
            model.setTwitter((mBytes[7] & 0x40) >> 0x06);
            model.setWhatsapp((mBytes[7] & 0x80) >> 0x07);
            model.setDingding(mBytes[8] & 0x01);


            model.setCall((mBytes[8] & 0x04) >> 0x02);
            model.setMessage((mBytes[8] & 0x08) >> 0x03);

            model.setMissCall((mBytes[8] & 0x10) >> 0x04);
            model.setCalendar((mBytes[8] & 0x20) >> 0x05);
            model.setEmail((mBytes[8] & 0x40) >> 0x06);
            model.setLine((mBytes[8] & 0x80) >> 0x07);

            // The do-not-disturb start and end are hour and minute bytes converted to minutes, so
            // 22 and 30 give 1350.
            model.setDisturbStartTime(ByteHelper.calculateHigh(mBytes[11]) * 60 +
                    ByteHelper.calculateHigh(mBytes[12]));
            model.setDisturbEndTime(ByteHelper.calculateHigh(mBytes[13]) * 60 +
                    ByteHelper.calculateHigh(mBytes[14]));

        }
        // The long-sit interval at index 17 is read only from replies longer than 18 bytes.
        if (mBytes.length > 18) {
            int longSitTime = ByteHelper.calculateHigh(mBytes[17]);
            model.setLongSitRemindInterval(longSitTime);
        }
        return model;
    }
}
