/*
 * Describes one bar of the chart: its height, a date label with a tip beneath it, a colour stripe
 * made of colour and proportion arrays, and the legend entries for that bar. The constructor sets
 * all six fields at once, and the setters allow later changes to any of them.
 */
package com.obteto.business.sleep.beans;

import java.util.List;

public class UnderFitGraphDataBean {
    private float yValue;//睡眠时长
    private String time;//日期
    private String tip;//日期下方提示
    private int[] colors;//色条取色数组
    private float[] colorAggregate;//色条色条分布比例数组
    private List<NotesDetailBeanNoObservable> bargrapNotesBeans;//图例列表

    public UnderFitGraphDataBean(float yValue, String time, String tip, int[] colors, float[] colorAggregate, List<NotesDetailBeanNoObservable> bargrapNotesBeans) {
        this.yValue = yValue;
        this.time = time;
        this.tip = tip;
        // Both arrays and the list are kept by reference, not copied. Edits the caller makes to
        // them afterwards therefore show through this bean.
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
