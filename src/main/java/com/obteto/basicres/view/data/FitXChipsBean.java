package com.obteto.basicres.view.data;

/**
 * A span of the x axis drawn in the colour of its type (such as a measurement's level).
 */
public class FitXChipsBean {
    /**
     * No check keeps left below right. colorOfType starts at 0 until set.
     */
    private float left;
    private float right;
    private int colorOfType;

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public int getColorOfType() {
        return colorOfType;
    }

    public void setColorOfType(int colorOfType) {
        this.colorOfType = colorOfType;
    }
}
