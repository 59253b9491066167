/*
 * Represents one bar of the fit bar graph: its y value, time and tip strings, an int array of
 * colors, a float array named colorAggregate and the notes attached to it.
 */
package com.obteto.business.blood.pressure.model;

import java.util.List;

public class UnderFitGraphDataBean {
    private float yValue;
    private String time;
    private String tip;
    /**
     * The constructor and setters keep the array references they are given, so changing an array
     * afterwards also changes this bar. Nothing checks that colors and colorAggregate have the
     * same length.
     */
    private int[] colors;
    private float[] colorAggregate;
    private List<NotesDetailBeanNoObservable> bargrapNotesBeans;

    /**
     * Declaring this constructor removes the default one, so every instance has to be built with
     * all six arguments. The first argument, named one, becomes yValue.
     */
    public UnderFitGraphDataBean(float one, String time, String tip, int[] colors, float[] colorAggregate, List<NotesDetailBeanNoObservable> notesBeans){
        this.yValue = one;
        this.time = time;
        this.tip = tip;
        this.colors = colors;
        this.colorAggregate = colorAggregate;
        this.bargrapNotesBeans = notesBeans;
    }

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

    public List<NotesDetailBeanNoObservable> getBargrapNotesBeans() {
        return bargrapNotesBeans;
    }

    public void setBargrapNotesBeans(List<NotesDetailBeanNoObservable> bargrapNotesBeans) {
        this.bargrapNotesBeans = bargrapNotesBeans;
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }
}
