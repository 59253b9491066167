/*
 * Holds what one progress view shows: the value per, hour and minute text with their units, a
 * color and a title. Only a no-argument constructor exists, so each value is set through a setter
 * and starts as 0 or null.
 */
package com.obteto.interactivity.heart.beans;

public class ProgressViewDataBean {
    /**
     * Stored as an int with no range check; any clamping is left to whoever sets it.
     */
    private int per;
    private String hour;
    private String hourUnit;
    private String min;
    private String minUnit;
    private int color;
    private String title;

    public ProgressViewDataBean() {
    }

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
}
