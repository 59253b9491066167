/*
 * Builds fixed-length command frames in two formats. One is a 7-byte frame starting 0x24 and
 * closed by an additive checksum. The other is a 10-byte frame starting 0x23, with byte 4 set to
 * 0x80 plus an address suffix and the last byte set by getNewVersionCheck.
 */
package com.smart.smartutils.version;

public class ProtocolImp {
    public static byte[] getAuthorized(boolean isAdd) {
        byte[] data = new byte[]{0x24, 0x04, 0x02, 0x0A, 0x01, 0x00, 0x00};
        data[5] = (byte) (isAdd ? 0x04 : 0x03);
        byte check = getBytesCheck(data);
        data[data.length - 1] = check;
        return data;
    }

    public static byte[] getAuthorized(int addressSuffix, boolean isAdd) {
        byte[] data = new byte[]{0x23, 0x01, 0x04, 0x31, (byte) 0x80, 0x04, 0x00, (byte) 0xe0, 0x00, 0x00};
        // The addition wraps at 256, so a suffix of 5 gives 0x85; VersionCompatV2 passes values 0
        // to 5.
        data[4] = (byte) (0xff & (data[4] + addressSuffix));
        if (isAdd)
            data[8] = 0x01;
        byte check = getNewVersionCheck(data);
        data[data.length - 1] = check;
        return data;
    }

    // 生成有效数据位和
    public static byte getBytesCheck(byte[] bytes) {
        byte check = 0;
        if (bytes == null || bytes.length < 4)
            return check;
        // Sums indexes 3 through length-2, so for getAuthorized(false) the frame 24 04 02 0A 01 03
        // 00 gives 0A+01+03 = 0E.
        for (int i = 3; i < bytes.length - 1; i++) {
            int tmp = 0xff & (check + bytes[i]);
            check = (byte) tmp;
        }
        return check;
    }

    /**
     * Each byte except the last is XORed with its index and then added, wrapping at 256; for
     * example, index 1 holding 0x01 adds 0. Null gives 0.
     */
    public static byte getNewVersionCheck(byte[] bytes) {
        byte check = 0;
        if (bytes == null)
            return check;

        for (int i = 0; i < bytes.length - 1; i++) {
            byte tmp = (byte) (0xff & (i ^ bytes[i]));
            check += tmp;
        }
        return check;
    }

    public static byte[] getIntoCamera(boolean isInto) {
        byte[] data = new byte[]{0x24, 0x04, 0x02, 0x03, 0x02, 0x01, 0x00};
        data[5] = (byte) (isInto ? 0x01 : 0x02);
        byte check = getBytesCheck(data);
        data[data.length - 1] = check;
        return data;
    }

    public static byte[] getIntoCamera(int addressSuffix, boolean isInto) {
        byte[] data = new byte[]{0x23, 0x01, 0x04, 0x31, (byte) 0x80, 0x04, 0x03, 0x30, 0x01, 0x00};
        data[4] = (byte) (0xff & (data[4] + addressSuffix));
        data[8] = (byte) (isInto ? 0x01 : 0x00);
        byte check = getNewVersionCheck(data);
        data[data.length - 1] = check;
        return data;
    }
}
