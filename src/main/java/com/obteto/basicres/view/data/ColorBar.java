/*
 * Holds the bars of a bar graph and the look they share, read by a drawing view through the
 * getters; the bar list is never null.
 */
package com.obteto.basicres.view.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The bars of a bar graph with their shared look: colour, corner radius and width (px).
 */
public class ColorBar {
    private List<ColorBarData> colorBarDatas = new ArrayList<>();
    private int mColor = 0xFF3CC8B4;
    private float mDegree = 6;
    private float mWidth = 16;

    public List<ColorBarData> getColorBarDatas() {
        return colorBarDatas;
    }

    public void setColorBarDatas(List<ColorBarData> colorBarDatas) {
        // A null list becomes a new empty list, so readers can loop over getColorBarDatas without
        // a null check.
        this.colorBarDatas = colorBarDatas == null ? new ArrayList<ColorBarData>() : colorBarDatas;
    }

    public int getmColor() {
        return mColor;
    }

    public void setmColor(int color) {
        this.mColor = color;
    }

    public float getmDegree() {
        return mDegree;
    }

    public void setmDegree(float degree) {
        this.mDegree = degree;
    }

    public float getmWidth() {
        return mWidth;
    }

    public void setmWidth(float width) {
        this.mWidth = width;
    }
}
