/*
 * One row of a progress view: a percentage, hour and minute texts with their own unit texts, a
 * colour and a title, each set separately.
 */
package com.obteto.basicres.model;

public class ProgressViewDataBean {
    /**
     * per holds a whole number; nothing here limits its range.
     */
    private int per;
    /**
     * The hour and minute values are kept as text, next to separate unit strings.
     */
    private String hour;
    private String hourUnit;
    private String min;
    private String minUnit;

    public int getPer() {
        return per;
    }

    public void setPer(int per) {
        this.per = per;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getHourUnit() {
        return hourUnit;
    }

    public void setHourUnit(String hourUnit) {
        this.hourUnit = hourUnit;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMinUnit() {
        return minUnit;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * color and title are ordinary fields declared last; their accessors sit above.
     */
    private int color;
    private String title;
}
