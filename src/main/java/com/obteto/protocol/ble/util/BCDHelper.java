/*
 * Converts between hex-digit strings and packed bytes holding two digits per byte, and reads one
 * packed byte as a two-digit decimal number.
 */
package com.obteto.protocol.ble.util;

public class BCDHelper {
    public static byte[] str2Bcd(String asc) {
        int len = asc.length();
        int mod = len % 2;
        // Odd-length input gets a leading "0", so "123" becomes "0123" and packs to {0x01, 0x23};
        // an empty string gives an empty array.
        if (mod != 0) {
            asc = "0" + asc;
            len = asc.length();
        }
        byte abt[];
        if (len >= 2) {
            len = len / 2;
        }

        byte bbt[] = new byte[len];
        abt = asc.getBytes();
        int j, k;
        for (int p = 0; p < asc.length() / 2; p++) {
            // Digits map to 0–9 and lowercase letters to 10 upward; any other character falls into
            // the uppercase branch.
            if ((abt[2 * p] >= '0') && (abt[2 * p] <= '9')) {
                j = abt[2 * p] - '0';
            } else if ((abt[2 * p] >= 'a') && (abt[2 * p] <= 'z')) {
                j = abt[2 * p] - 'a' + 0x0a;
            } else {
                j = abt[2 * p] - 'A' + 0x0a;
            }

            if ((abt[2 * p + 1] >= '0') && (abt[2 * p + 1] <= '9')) {
                k = abt[2 * p + 1] - '0';
            } else if ((abt[2 * p + 1] >= 'a') && (abt[2 * p + 1] <= 'z')) {
                k = abt[2 * p + 1] - 'a' + 0x0a;
            } else {
                k = abt[2 * p + 1] - 'A' + 0x0a;
            }

            int a = (j << 4) + k;
            byte b = (byte) a;
            bbt[p] = b;
        }
        return bbt;
    }

    public static String bcd2Str(byte[] bytes) {
        StringBuffer temp = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Each nibble is appended as its decimal value, so nibbles 10–15 add two characters
            // each.
            temp.append((byte) ((bytes[i] & 0xf0) >>> 4));
            temp.append((byte) (bytes[i] & 0x0f));
        }
        // Only one leading "0" is dropped: {0x01, 0x23} gives "0123" and then "123".
        return temp.toString().substring(0, 1).equalsIgnoreCase("0") ? temp
                .toString().substring(1) : temp.toString();
    }


    /**
     * 高四位为十位，低四位为个位
     */
    public static int bcd2Int(byte bcd) {
        // 0x25 gives 2*10+5 = 25; masking after the shift drops the sign bits of negative bytes.
        return  ((bcd>>4)&0x0f)*10+(bcd&0x0f);
    }
}
