package com.obteto.analysis.sleep.model;

/**
 * The index range, in the analysed samples, of a night's deep-sleep drawing.
 */
public class DrawDeepBean {
    private int startIndex;
    private int endIndex;

    /**
     * No setters, so the range stays as constructed; the order of start and end is not checked.
     */
    public DrawDeepBean(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }
}
