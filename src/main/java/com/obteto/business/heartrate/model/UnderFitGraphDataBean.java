/*
 * Describes one bar: a float height, time and tip strings, an int array colors, a float array
 * colorAggregate and a list of NotesDetailBean notes. The only constructor takes all six values,
 * so there is no no-argument constructor and every bar starts fully supplied, though setters can
 * replace each value later.
 */
package com.obteto.business.heartrate.model;

import java.util.List;

public class UnderFitGraphDataBean {


    /**
     * The arrays and the list are stored as passed, not copied, so later changes made by the
     * caller to them appear in this bar.
     */
    public UnderFitGraphDataBean(float yValue, String time, String tip, int[] colors, float[] colorAggregate, List<NotesDetailBean> bargrapNotesBeans) {
        this.yValue = yValue;
        this.time = time;
        this.tip = tip;
        this.colors = colors;
        this.colorAggregate = colorAggregate;
        this.bargrapNotesBeans = bargrapNotesBeans;
    }

    private float yValue;
    private String time;
    private String tip;
    /**
     * Nothing ties the length of colors to that of colorAggregate; any pairing by index is up to
     * the code that builds and reads the bar.
     */
    private int[] colors;
    private float[] colorAggregate;
    private List<NotesDetailBean> bargrapNotesBeans;

    public float getyValue() {
        return yValue;
    }

    public void setyValue(float yValue) {
        this.yValue = yValue;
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

    public float[] getColorAggregate() {
        return colorAggregate;
    }

    public void setColorAggregate(float[] colorAggregate) {
        this.colorAggregate = colorAggregate;
    }

    public List<NotesDetailBean> getBargrapNotesBeans() {
        return bargrapNotesBeans;
    }

    public void setBargrapNotesBeans(List<NotesDetailBean> bargrapNotesBeans) {
        this.bargrapNotesBeans = bargrapNotesBeans;
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

}
