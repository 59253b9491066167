/*
 * Extends BaseAxis with one Y-only setting, a right padding used in right mode, defaulting to 0.
 */
package com.obteto.basicres.view.data;

public class YAxis extends BaseAxis {
    /**
     * 仅用于Y轴Right模式的间隔
     */
    private int mPaddingRight = 0;

    public int getPaddingRight() {
        return mPaddingRight;
    }

    public void setPaddingRight(int mPaddingRight) {
        this.mPaddingRight = mPaddingRight;
    }
}
