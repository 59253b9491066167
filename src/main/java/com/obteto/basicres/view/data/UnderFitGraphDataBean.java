/*
 * Describes one bar of the under-target chart: its height on the Y axis, the label under it, the
 * tip text above it, the colours it is split into, and the detail entries behind it. The
 * constructor and the setters store the arrays and the list by reference, so changes the caller
 * makes to them later show up in this bean.
 */
package com.obteto.basicres.view.data;

import java.util.List;

/**
 * 不达标图，数据扩展
 */
public class UnderFitGraphDataBean {
    /**
     * Y轴上顶点的值
     */
    private float yValue;
    /**
     * X轴底部显示的信息
     */
    private String time;
    /**
     * 顶部TIP信息
     */
    private String tip;
    /**
     * 对应的颜色参数，使用数组表示
     */
    private int[] colors;
    /**
     * 柱状图显示中颜色的聚合占比，例：{0.2f,0.4f,0.4f},表示最底部颜色占20%，中间颜色占40%，顶部颜色占40%
     * 注意，不可以包含颜色数量之外的占比，例：int[] colors={面包颜色，芒果颜色,葡萄颜色},
     * 而大小colorAggregate={0.2f,0.4f,0.3f,0.4f},这将会不正确的
     */
    private float[] colorAggregate;
    /**
     * 柱状图显示数据所对应的详细数据内容，实体类为NotesDetailBeanNoObservable
     */
    private List<NotesDetailBeanNoObservable> bargrapNotesBeans;

    /**
     * Nothing is checked here: null arrays, a null list and a colorAggregate longer than colors
     * are all stored as they are.
     */
    public UnderFitGraphDataBean(float yValue, String time, String tip,
                                 int[] colors, float[] colorAggregate, List<NotesDetailBeanNoObservable> bargrapNotesBeans) {
        this.yValue = yValue;
        this.time = time;
        this.tip = tip;
        this.colors = colors;
        this.colorAggregate = colorAggregate;
        this.bargrapNotesBeans = bargrapNotesBeans;
    }

    /**
     * The accessors use a lowercase y after get and set, so callers must write getyValue and
     * setyValue.
     */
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
     * Returns the stored array itself, so writing into it changes this bar's colour shares.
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

    /**
     * Returns the stored array itself; keep its length at least that of colorAggregate.
     */
    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }
}
