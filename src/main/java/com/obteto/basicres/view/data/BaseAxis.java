/*
 * A plain settings holder for one chart axis: the chart reads the range and label count to place
 * labels, and the style fields to draw them. getInterval is the only computed value; every other
 * member just stores or returns a field.
 */
package com.obteto.basicres.view.data;

/**
 * An axis of a chart: its range (minValue..maxValue, with labelCount labels evenly apart), how its labels,
 * axis line and label lines look, and where the chart has put it.
 */
public class BaseAxis {
    /**
     * The defaults give a 0..100 axis with 5 labels, at 0, 25, 50, 75 and 100.
     */
    private int maxValue = 100;
    private int minValue = 0;
    /** The last label shown; past it the axis runs on unlabelled up to maxValue. */
    private int maxDisplayValue = Integer.MAX_VALUE;
    private int labelCount = 5;
    private boolean hasLabel = true;
    private boolean hasLabelLine = true;
    private boolean hasAxis = true;
    /**
     * False by default, as are showZeroValue, showNextDay and fullAll; hasLabel, hasLabelLine,
     * hasAxis and showOriginValue start true.
     */
    private boolean hasDescription;
    /**
     * Colours are packed ARGB ints; the label colour defaults to opaque grey.
     */
    private int color = 0xFF999999;
    /**
     * Stored as given, with no unit conversion here.
     */
    private float mTextSize = 10;
    private int axisColor = 0xFFE6E6E6;
    private int lineColor = 0xFFE6E6E6;
    private float lineWidth = 1;
    /** Where the axis starts and ends on the view (px), set by the chart when it lays out. */
    private float origin;
    private float end;
    /** 1: the axis line is dashed. */
    private int hasXAxisStyle;
    /** The label lines: 0 solid, 1 dashed. */
    private int axisLineStyle;
    private boolean showZeroValue;
    private boolean showOriginValue = true;
    private boolean showNextDay;
    private boolean fullAll;
    private int mYDashColor = 0xFFCCCCCC;
    /**
     * Null until set.
     */
    private String axisName;

    /** The value between two labels. */
    public float getInterval() {
        // With two or more labels, the range is split into labelCount - 1 gaps, so 0..100 with 5
        // labels gives 25. With zero, one or a negative count, the whole range is returned. The
        // division is done in float, so 0..10 with 4 labels gives 3.333, not 3.
        return labelCount > 1 ? (float) (maxValue - minValue) / (labelCount - 1) : maxValue - minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * No ordering against minValue is enforced; getInterval uses the difference as it stands.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public int getMaxDisplayValue() {
        return maxDisplayValue;
    }

    /**
     * Defaults to Integer.MAX_VALUE, which no label value can exceed.
     */
    public void setMaxDisplayValue(int maxDisplayValue) {
        this.maxDisplayValue = maxDisplayValue;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /**
     * Counts of 0 or 1 are accepted; getInterval then returns the full range.
     */
    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public boolean isHasLabel() {
        return hasLabel;
    }

    public void setHasLabel(boolean hasLabel) {
        this.hasLabel = hasLabel;
    }

    public boolean isHasLabelLine() {
        return hasLabelLine;
    }

    public void setHasLabelLine(boolean hasLabelLine) {
        this.hasLabelLine = hasLabelLine;
    }

    public boolean isHasAxis() {
        return hasAxis;
    }

    public void setHasAxis(boolean hasAxis) {
        this.hasAxis = hasAxis;
    }

    public boolean isHasDescription() {
        return hasDescription;
    }

    public void setHasDescription(boolean hasDescription) {
        this.hasDescription = hasDescription;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getmTextSize() {
        return mTextSize;
    }

    /**
     * Pairs with getmTextSize; both use the same field.
     */
    public void setTextSize(float mTextSize) {
        this.mTextSize = mTextSize;
    }

    public int getAxisColor() {
        return axisColor;
    }

    public void setAxisColor(int axisColor) {
        this.axisColor = axisColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getOrigin() {
        return origin;
    }

    /**
     * A float pixel position, unlike the int value range fields.
     */
    public void setOrigin(float origin) {
        this.origin = origin;
    }

    public float getEnd() {
        return end;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    public int getHasXAxisStyle() {
        return hasXAxisStyle;
    }

    public void setHasXAxisStyle(int hasXAxisStyle) {
        this.hasXAxisStyle = hasXAxisStyle;
    }

    public int getAxisLineStyle() {
        return axisLineStyle;
    }

    public void setAxisLineStyle(int axisLineStyle) {
        this.axisLineStyle = axisLineStyle;
    }

    public boolean isShowZeroValue() {
        return showZeroValue;
    }

    public void setShowZeroValue(boolean showZeroValue) {
        this.showZeroValue = showZeroValue;
    }

    public boolean isShowOriginValue() {
        return showOriginValue;
    }

    public void setShowOriginValue(boolean showOriginValue) {
        this.showOriginValue = showOriginValue;
    }

    public boolean isShowNextDay() {
        return showNextDay;
    }

    public void setShowNextDay(boolean showNextDay) {
        this.showNextDay = showNextDay;
    }

    public boolean isFullAll() {
        return fullAll;
    }

    public void setFullAll(boolean fullAll) {
        this.fullAll = fullAll;
    }

    public int getmYDashColor() {
        return mYDashColor;
    }

    public void setmYDashColor(int mYDashColor) {
        this.mYDashColor = mYDashColor;
    }

    public String getAxisName() {
        return axisName;
    }

    /**
     * Null until set; nothing here supplies a default name.
     */
    public void setAxisName(String axisName) {
        this.axisName = axisName;
    }
}
