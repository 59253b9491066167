/*
 * Holds one labelled time entry with hours and minutes kept as strings, each paired with its own
 * unit string, plus an int colour; the accessors store and return values unchanged.
 */
package com.obteto.business.step.bean;

public class NotesDetailBean{

    private String name;
    private String hour;
    private String hourUnit;
    private String min;
    private String minUnit;
    /**
     * Primitive int, so it reads 0 until setBlockColor is called, while the String fields read
     * null.
     */
    private int blockColor;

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


}
