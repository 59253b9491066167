/*
 * Input for a line graph: the data series, axis maxima, a target value with an optional target
 * band, a background colour and optional colour-segmented line limits. The showTargetSection and
 * showColorfulLine flags are independent of the fields holding their data; nothing here keeps a
 * flag and its data in step, so callers set both.
 */
package com.obteto.basicres.view.data;

import java.util.List;

public  class FitLinegraphDataBean {

    private float targetValue;
    /**
     * Array and list getters return the stored references, so callers share and can alter the same
     * targetSectionLimited, colorAggregate, limits and mainDataList.
     */
    private float[] targetSectionLimited;
    private boolean showTargetSection;
    private int backgroundColor;
    private boolean showColorfulLine;
    private List<FitColorfulLineBean> limits;
    /**
     * yMaxValue and xMaxValue are ints while targetValue is a float; both maxima default to 0
     * until set.
     */
    private int yMaxValue;
    private int xMaxValue;
    private float[] colorAggregate;
    private List<LineDataBean> mainDataList;

    public List<FitColorfulLineBean> getLimits() {
        return limits;
    }

    public void setLimits(List<FitColorfulLineBean> limits) {
        this.limits = limits;
    }

    public boolean isShowColorfulLine() {
        return showColorfulLine;
    }

    public void setShowColorfulLine(boolean showColorfulLine) {
        this.showColorfulLine = showColorfulLine;
    }

    public float getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }

    public int getyMaxValue() {
        return yMaxValue;
    }

    public void setyMaxValue(int yMaxValue) {
        this.yMaxValue = yMaxValue;
    }

    public float[] getColorAggregate() {
        return colorAggregate;
    }

    public void setColorAggregate(float[] colorAggregate) {
        this.colorAggregate = colorAggregate;
    }

    public List<LineDataBean> getMainDataList() {
        return mainDataList;
    }

    public boolean isShowTargetSection() {
        return showTargetSection;
    }

    public void setShowTargetSection(boolean showTargetSection) {
        this.showTargetSection = showTargetSection;
    }

    public float[] getTargetSectionLimited() {
        return targetSectionLimited;
    }

    public void setTargetSectionLimited(float[] targetSectionLimited) {
        this.targetSectionLimited = targetSectionLimited;
    }

    public int getxMaxValue() {
        return xMaxValue;
    }

    public void setxMaxValue(int xMaxValue) {
        this.xMaxValue = xMaxValue;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }


    public void setMainDataList(List<LineDataBean> mainDataList) {
        this.mainDataList = mainDataList;
    }
}
