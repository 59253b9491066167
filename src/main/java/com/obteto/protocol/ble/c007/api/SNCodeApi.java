package com.obteto.protocol.ble.c007.api;

import com.obteto.protocol.ble.util.ByteHelper;

import java.util.regex.Pattern;

/**
 * 获取SN码
 */

public class SNCodeApi extends BaseBleApiService {

    private byte[] mLowSN;
    private byte[] mHighSN;

    public SNCodeApi(int tag) {
        super(tag);
    }

    @Override
    public boolean callback(byte[] bytes, byte tag) {
        // A frame of 8 bytes or fewer lacks the half-marker at byte 8.
        if (bytes.length <= 8)
            return false;

        boolean hasFinish = false; // 是否已经完成
        final int mType = ByteHelper.calculateHigh(bytes[5]);
        final int mProtocol = ByteHelper.calculateHigh(bytes[6]);
        final int mKey = ByteHelper.calculateHigh(bytes[7]);

        if (0x80 == mType && 0x01 == mProtocol && 0x06 == mKey) {
            if (ByteHelper.calculateHigh(bytes[8]) == 0) {
                // The serial number comes in two frames; byte 8 equal to 0 marks the low half, and
                // any other value marks the high half.
                mLowSN = bytes;
            } else {
                mHighSN = bytes;
            }
            // Completion waits for both halves in whatever order they arrive; a repeated half only
            // replaces the one stored earlier.
            if (mLowSN != null && mHighSN != null) {
                hasFinish = true;
            }
            return hasFinish;
        } else {
            return false;
        }
    }

    @Override
    public String onSuccess(byte[] bytes) {
        // 解析
        String sn = new String(ByteHelper.cutBytes(mLowSN, 9, 19)) + new String(ByteHelper.cutBytes(mHighSN, 9, 19));
        // When the decoded text has neither letters nor digits, the fixed default is returned
        // instead.
        if (!isExistLetters(sn) && !isExistNumber(sn)) {
            sn = "000216171001A00055F3";
        }
        return sn;
    }

    @Override
    public byte[] make() {
        byte[] event_setting = {
                0x23,
                0x01,
                0x03,
                (byte) 0x31,
                0x00,
                0x02,
                0x01,
                0x06,
                0x00,
        };
        event_setting[2] = (byte) makeProtocolLength(event_setting);
        event_setting[4] = (byte) mTag;
        event_setting[event_setting.length - 1] = (byte) makeProtocolCheck(event_setting);
        return event_setting;
    }

    /**
     * 是否包含字母
     *
     * @param text 字符串
     * @return 是否包含
     */
    public boolean isExistLetters(CharSequence text) {
        return isMatch(".*[a-zA-Z].*", text);
    }

    /**
     * 是否包含数字
     *
     * @param text 字符串
     * @return 是否包含
     */
    public boolean isExistNumber(CharSequence text) {
        return isMatch(".*[0-9].*", text);
    }

    /**
     * Returns true if the whole text matches the given regular expression.
     *
     * @param regularExpression The regular expression to which this text is to be matched.
     * @param text              The character sequence to match (may be null or empty)
     * @return {@code true} if the text is not empty and matches the given regular expression
     */
    public boolean isMatch(String regularExpression, CharSequence text) {
        // Pattern.matches must match the whole text, so the regexes are wrapped in .* to find a
        // single character anywhere.
        return text != null && text.length() > 0 && Pattern.matches(regularExpression, text);
    }

    @Override
    public boolean answer() {
        return true;
    }

    @Override
    public boolean success(byte[] bytes, byte tag) {
        return true;
    }
}
