package com.obteto.business.heartrate.model;

/**
 * One result under a chart: title, number and unit.
 */
public class ResultDeatilBean {
    private String title;
    /**
     * num is a string, so it is shown exactly as it was formatted.
     */
    private String num;
    private String unit;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
