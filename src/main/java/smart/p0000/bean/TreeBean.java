/*
 * Holds one chart bar: its drawing rectangle, value, width, selection flag, click and ring
 * rectangles and a bottom label. The two isSelect overloads answer different questions. The
 * no-argument form returns the stored flag; the other is a hit test against the click rectangle.
 */
package smart.p0000.bean;

import android.graphics.RectF;

public class TreeBean {
    private RectF mRecF;
    private boolean isSelect = false;
    private int mValue;
    /**
     * There is no setter, so the width is always 5.
     */
    private int mTreeWidth = 5;
    private RectF mClickRect;
    private RectF mRingRect;
    private String mBottomText = "";

    /**
     * Both constructors start mRecF as an empty RectF, while mClickRect and mRingRect stay null
     * until they are set.
     */
    public TreeBean() {
        mRecF = new RectF();
    }

    public TreeBean(int Value) {
        mRecF = new RectF();
        mValue = Value;

    }

    public void setmRecF(RectF mRecF) {
        this.mRecF = mRecF;
    }

    public RectF getmRecF() {
        return mRecF;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getmValue() {
        return mValue;
    }

    public void setmValue(int mValue) {
        this.mValue = mValue;
    }

    public int getmTreeWidth() {
        return mTreeWidth;
    }

    public RectF getmClickRect() {
        return mClickRect;
    }

    public void setmClickRect(RectF mClickRect) {
        this.mClickRect = mClickRect;
    }

    /**
     * Ignores the isSelect flag and tests only whether the point lies in mClickRect. setmClickRect
     * must be called first, or the null field throws NullPointerException.
     */
    public boolean isSelect(float mCurrentX, float mCurrentY) {
        return mClickRect.contains(mCurrentX,mCurrentY);
    }

    public RectF getmRingRect() {
        return mRingRect;
    }

    public void setmRingRect(RectF mRingRect) {
        this.mRingRect = mRingRect;
    }

    public String getmBottomText() {
        return mBottomText;
    }

    public void setmBottomText(String mBottomText) {
        this.mBottomText = mBottomText;
    }
}
