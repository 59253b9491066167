package com.obteto.protocol.ble.c007.api.test;

import com.obteto.protocol.ble.c007.api.BaseBleApiService;
import com.obteto.protocol.ble.util.ByteHelper;

import java.util.regex.Pattern;

/**
 * 产测SN码接口C 端读取
 * <p>
 * <pre>
 *     protocol:
 *          HEARD+SEQ+LEN+VER -1- +ID+TYPE+MAIN+MINOR   DATA TYPE   DATA TYPE  +CHECK
 *          23-00  43-000E-01 -   01-  02-    80-    0F   01   SN   00  SN+CHECK 00-00-00-00
 *
 *          4-5-6-7:85-1-1C
 *
 *          TYPE: 0x02 -> write code    0x03 -> read code
 *
 * </pre>
 *
 */
public class SNCodeClientGetApi extends BaseBleApiService {

    // block two
    private byte[] mHighSN;
    // block one
    private byte[] mLowSN;

    public SNCodeClientGetApi(int id) {
        super(id);
    }

    @Override
    public boolean callback(byte[] data, byte type) {
        // At least 9 bytes are needed to read the block selector at index 8.
        if (data.length <= 8) return false;
        int main = ByteHelper.calculateHigh(data[5]);
        int minor = ByteHelper.calculateHigh(data[6]);
        int test = ByteHelper.calculateHigh(data[7]);
        boolean hit = 128 == main && 1 == minor && 15 == test;
        if (hit) {
            int selector = ByteHelper.calculateHigh(data[8]);
            // A selector of 0 stores the low block; any other value stores the high block. A
            // repeated block overwrites the earlier one.
            if (selector == 00) {
                mLowSN = data;
            } else {
                mHighSN = data;
            }
            // The call completes only after both blocks have arrived. The order they arrive in
            // does not matter.
            return !(null == mLowSN || null == mHighSN);
        }
        return false;
    }

    /**
     * 范围：
     * 第一位：00-FF
     * 第二位：00-FF
     * 第三位：00-FF
     * 第四-五位:00-FF 00-FF
     * 第六-八位:00-FF 00-FF 00-FF
     * 第9-19位：0-9 0-Z
     * 20-21：检验码
     * 22：00常量
     * <p>
     * <p>
     * <p>
     * <p>
     * 打印结果：
     * <p>
     * 实例：
     * <p>
     * 23 00 01 00 43 00 0E 01 01 02 80 0F 01 31 31 31 31 31 31 31 31 31 00 90 4F 00 00 00 00 00
     * <p>
     * 23 00 01 00 43 00 0E 01 01 02 80 0F 01 31 31 32 32 32 32 32 32 32 32 00 90 8F 00 00 00 00 00
     * <p>
     * 结果：
     * 11111111112222222222
     */
    @Override
    public String onSuccess(byte[] data) {
        // Bytes from index 9 to 19 of each block are decoded with the platform default charset.
        // Low comes first, then high.
        String sn = new String(ByteHelper.cutBytes(mLowSN, 9, 19)) + new String(ByteHelper.cutBytes(mHighSN, 9, 19));
        // If neither a letter nor a digit appears, an empty string is returned instead.
        if (!(isExistLetters(sn) || isExistNumber(sn))) {
            sn = "";
        }
        return sn;
    }

    @Override
    public byte[] make() {
        byte[] bytes = new byte[]{35, 1, 3, 0x31, 0, 2, 0x01, 0x0F, 0};
        bytes[2] = (byte) makeProtocolLength(bytes);
        bytes[4] = (byte) mTag;
        bytes[bytes.length - 1] = makeProtocolCheck(bytes);
        return bytes;
    }

    private boolean isExistLetters(CharSequence input) {
        return isMatch(".*[a-zA-Z].*", input);
    }

    private boolean isExistNumber(CharSequence input) {
        return isMatch(".*[0-9].*", input);
    }

    private boolean isMatch(String regex, CharSequence input) {
        // Null or empty input counts as no match.
        if (input == null || input.length() <= 0) {
            return false;
        }
        return Pattern.matches(regex, input);
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] data, byte type) {
        return true;
    }
}
