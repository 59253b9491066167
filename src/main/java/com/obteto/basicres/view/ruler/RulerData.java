/*
 * Holds one tick of the ruler: its x position, its height (kept in mRulerY and used as a length
 * when drawing), the value it marks, and the RectF recorded at draw time for picking the tick
 * nearest the arrow.
 */
package com.obteto.basicres.view.ruler;

import android.graphics.RectF;

public class RulerData {
    private float mRulerX;//x坐标
    private RectF mRectF;
    private float mValue;
    private float mRulerY;

    public float getRulerX() {
        return mRulerX;
    }

    public void setRulerX(float rulerX) {
        mRulerX = rulerX;
    }

    public float getRulerY() {
        return mRulerY;
    }

    public void setRulerY(float rulerY) {
        mRulerY = rulerY;
    }

    public RectF getRectF() {
        return mRectF;
    }

    public void setRectF(RectF rectF) {
        mRectF = rectF;
    }

    public float getValue() {
        return mValue;
    }

    public void setValue(float value) {
        mValue = value;
    }
}
