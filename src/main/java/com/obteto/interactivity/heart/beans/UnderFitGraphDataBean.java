/*
 * Holds one graph data point: a y value, a time label, a tip text, a float color array and a list
 * of note entries. The constructor takes all five at once, and setters can replace any of them
 * later.
 */
package com.obteto.interactivity.heart.beans;

import com.obteto.basicres.view.data.NotesDetailBeanNoObservable;

import java.util.List;

public class UnderFitGraphDataBean {
    private float yValue;
    private String time;
    private String tip;
    /**
     * Float array accepted with no length or null check here.
     */
    private float[] colorAggregate;

    private List<NotesDetailBeanNoObservable> bargrapNotesBeans;

    /**
     * Stores the array and list references as passed, so later changes the caller makes through
     * them also show in this bean.
     */
    public UnderFitGraphDataBean(float yValue, String time, String tip,float[] colorAggregate,List<NotesDetailBeanNoObservable> bargrapNotesBeans) {
        this.yValue = yValue;
        this.time = time;
        this.tip = tip;
        this.colorAggregate = colorAggregate;
        this.bargrapNotesBeans = bargrapNotesBeans;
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
}
