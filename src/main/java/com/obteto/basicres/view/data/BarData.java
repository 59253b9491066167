package com.obteto.basicres.view.data;

import android.graphics.RectF;

/**
 * A bar of a bar graph: its place and value in the axes' values, the time and tip shown when it is touched,
 * whether it is the selected one, and where it was drawn.
 */
public class BarData {
    private float pointX;
    private float pointY;
    private String time;
    private String tip;
    private boolean select;
    private RectF mRectF = new RectF();

    public float getPointX() {
        return pointX;
    }

    public void setPointX(float pointX) {
        this.pointX = pointX;
    }

    public float getPointY() {
        return pointY;
    }

    public void setPointY(float pointY) {
        this.pointY = pointY;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns the stored rectangle itself, so changing it changes where this bar counts as drawn.
     */
    public RectF getmRectF() {
        return mRectF;
    }

    /**
     * Copies the given rectangle, so later changes to the caller's RectF do not move this bar.
     */
    public void setmRectF(RectF rectF) {
        this.mRectF = new RectF(rectF);
    }
}
