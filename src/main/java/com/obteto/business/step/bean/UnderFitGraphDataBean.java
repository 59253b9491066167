/*
 * Describes one bar in FitBargraphDataBean's list: a float y value, time label and tip strings, an
 * int colour array, a float array used to stack the colours, and a list of
 * NotesDetailBeanNoObservable entries for that bar.
 */
package com.obteto.business.step.bean;

import java.util.List;

public class UnderFitGraphDataBean {

    private float yValue;
    private String time;
    private String tip;
    private float[] colorAggregate; //用于将所有的颜色进行堆叠
    private List<NotesDetailBeanNoObservable> bargrapNotesBeans;
    private int[] colors;

    /**
     * Arrays and list are stored by reference, not copied, and nothing checks that colors and
     * colorAggregate have the same length or that any argument is non-null; colors comes before
     * colorAggregate in the argument order.
     */
    public UnderFitGraphDataBean(float yValue,String time, String tip,int[] colors, float[] colorAggregate, List<NotesDetailBeanNoObservable> bargrapNotesBeans) {
        this.yValue = yValue;
        this.time = time;
        this.tip = tip;
        this.colors = colors;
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

    /**
     * Returns the stored array itself, so writes into it change this bean's data.
     */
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
