package com.obteto.basicres.view.data;

/**
 * A coloured band of a line graph, from one y value up to another (such as a blood pressure zone).
 */
public class FitColorfulLineBean {
    private float bottom;
    private float top;
    private int color;

    /**
     * The fields are fixed here with no setters, and no check keeps bottom below top.
     */
    public FitColorfulLineBean(float bottom, float top, int color) {
        this.bottom = bottom;
        this.top = top;
        this.color = color;
    }

    public float getBottom() {
        return bottom;
    }

    public float getTop() {
        return top;
    }

    public int getColor() {
        return color;
    }
}
