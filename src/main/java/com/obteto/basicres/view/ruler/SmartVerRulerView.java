/*
 * Draws a vertical scale of ticks and labels and turns finger drags into a value. The only scroll
 * state is mTop, the value at the top edge. Dragging moves mTop, setRulerPosition sets it, and
 * getValue reads the value at the middle mark from it. Drawing maps each whole value to a y from
 * mTop and perValue.
 */
package com.obteto.basicres.view.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The vertical twin of SmartHorRulerView: a ruler of minValue..maxValue that shows SHOW_AREA values at a time
 * and scrolls up and down under a fixed mark at its middle; the value under the mark goes to the
 * OnRulerSelectListener while it is dragged.
 */
public class SmartVerRulerView extends SmartBaseRulerView {
    /**
     * The y of the last touch event, so each move scrolls by the finger's step since then, not
     * since the press.
     */
    private float mLastY;
    /** The value at the top edge of the view. */
    private float mTop;

    public SmartVerRulerView(Context context) {
        super(context);
    }

    public SmartVerRulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartVerRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Pixels per value is the height spread over SHOW_AREA values; a 600 px view over 60 values
     * gives 10 px per tick.
     */
    private float perValue() {
        return getHeight() / SHOW_AREA;
    }

    /** Puts the value under the mark. */
    public void setRulerPosition(float value) {
        if (value < mMinValue || value > mMaxValue) {
            return;
        }
        // mTop goes half a window above the value so the value lands on the middle mark; value 70
        // with a 60-value window gives mTop 40.
        mTop = value - SHOW_AREA / 2f;
        postInvalidate();
    }

    @Override
    public void setCenterPoint(int value) {
        super.setCenterPoint(value);
        setRulerPosition(value);
    }

    /**
     * The maximum comes first, then the minimum; mTop is left as it is.
     */
    public void setValue(int maxValue, int minValue) {
        mMaxValue = maxValue;
        mMinValue = minValue;
        invalidate();
    }

    /** The value under the mark. */
    public float getValue() {
        // Rounds to the nearest whole value, so a drag that stops between ticks reports the closer
        // one.
        return Math.round(mTop + SHOW_AREA / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout the height is 0 and perValue would be 0, so nothing is drawn.
        if (getHeight() == 0) return;
        float per = perValue();
        float left = getWidth() - RULER_MAX;
        // Walks the whole values inside both the visible window and minValue..maxValue; ceil makes
        // the first tick the first one at or below the top edge.
        for (int value = (int) Math.ceil(Math.max(mTop, mMinValue)); value <= Math.min(mTop + SHOW_AREA, mMaxValue); value++) {
            float y = (value - mTop) * per;
            // Every tenth value gets the long tick and a label, every fifth the middle one, and
            // the rest the short one.
            float length = value % 10 == 0 ? RULER_MAX : value % 5 == 0 ? RULER_MIDDLE : RULER_MIN;
            canvas.drawLine(getWidth() - length, y, getWidth(), y, mPaint);
            if (value % 10 == 0) {
                String text = String.valueOf(value);
                // The label sits 8 px left of the longest tick and is centred on the tick line by
                // shifting it by half of ascent plus descent.
                canvas.drawText(text, left - mTextPaint.measureText(text) - 8, y - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
            }
        }
        float middle = getHeight() / 2f;
        canvas.drawLine(0, middle, getWidth(), middle, mRoundPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - mLastY;
                mLastY = event.getY();
                // Dragging down (positive dy) lowers mTop, so the scale follows the finger.
                float top = mTop - dy / perValue();
                // Clamps mTop so the middle mark, half a window below it, stays within
                // minValue..maxValue.
                mTop = Math.max(mMinValue - SHOW_AREA / 2f, Math.min(mMaxValue - SHOW_AREA / 2f, top));
                invalidate();
                if (mOnRulerSelectListener != null) {
                    mOnRulerSelectListener.onRulerSelect(getValue());
                }
                break;
        }
        return true;
    }
}
