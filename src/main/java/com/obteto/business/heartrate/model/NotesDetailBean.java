/*
 * Describes one note entry: a name, an hour and a minute each kept as a string with its own unit
 * string, and an int block color.
 */
package com.obteto.business.heartrate.model;

public class NotesDetailBean {
    private String name;

    /**
     * Hour and minute are strings, so any number formatting or padding happens before they are
     * set.
     */
    private String hour;
    private String hourUnit;


    private String min;
    private String minUnit;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getBlockColor() {
        return blockColor;
    }

    public void setBlockColor(int blockColor) {
        this.blockColor = blockColor;
    }

    /**
     * blockColor is declared after its accessors, which makes no difference in Java; it starts at
     * zero until setBlockColor runs.
     */
    private int blockColor;
}
