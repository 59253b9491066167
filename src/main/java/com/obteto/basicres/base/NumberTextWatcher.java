/*
 * Keeps an EditText's text to a whole number no greater than a maximum. Text above the maximum is
 * replaced by a correction value, and text that does not parse as an int is erased.
 */
package com.obteto.basicres.base;

import android.text.Editable;

/**
 * EditText 数字限制
 */
public class NumberTextWatcher extends SimpleTextWatcher {
    private int mMaxNum;
    private int mCorrectionNum;

    /**
     * @param maxNum 数字最大值 当输入的数字超出最大值时，EditText将会被赋值为最大值
     */
    public NumberTextWatcher(int maxNum) {
        mMaxNum = maxNum;
        mCorrectionNum = mMaxNum;
    }

    /**
     * @param maxNum        数字最大值
     * @param correctionNum 当EditText 输入的数字超出最大值时，EditText将会被赋值为修正值
     */
    public NumberTextWatcher(final int maxNum, final int correctionNum) {
        mMaxNum = maxNum;
        mCorrectionNum = correctionNum;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Example with max 100: "150" becomes the correction value, while "", "-" or
            // "3000000000" fail to parse and are cleared. Values below zero are not limited.
            int targetNum = Integer.valueOf(s.toString());
            if (targetNum > mMaxNum) {
                s.replace(0, s.length(), String.valueOf(mCorrectionNum));
            }
        } catch (NumberFormatException e) {
            s.replace(0, s.length(), "");
        }
    }
}
