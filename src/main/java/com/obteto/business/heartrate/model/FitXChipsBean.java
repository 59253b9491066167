package com.obteto.business.heartrate.model;

/**
 * A band under the heart-rate chart (sport or sleep), from and to in minutes of the day, in its colour.
 */
public class FitXChipsBean {
    /**
     * left is where the band starts and right where it ends, both in minutes of the day.
     */
    private int left;
    private int right;
    /**
     * A colour int, the colour of the band's type.
     */
    private int colorOfType;

    public void setLeft(int left) {
        this.left = left;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setColorOfType(int colorOfType) {
        this.colorOfType = colorOfType;
    }
}
