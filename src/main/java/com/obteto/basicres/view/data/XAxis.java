/*
 * Extends BaseAxis with one X-only setting, a top padding for the top text, defaulting to 0.
 */
package com.obteto.basicres.view.data;

public class XAxis extends BaseAxis {
    /**
     * 仅用于X轴的Top文字的设置间隔
     */
    private int mPaddingTop = 0;

    public int getPaddingTop() {
        return mPaddingTop;
    }

    public void setPaddingTop(int mPaddingTop) {
        this.mPaddingTop = mPaddingTop;
    }

}
