/*
 * Carries one legend entry: a label, an hour count and a minute count, and the colour of its
 * swatch. The hour and minute are each kept as display text beside its own unit string. Because
 * the values are held as strings, any number formatting must happen before the setters are called.
 */
package com.obteto.business.sleep.beans;

public class NotesDetailBean {
    private String name;//名称
    private String hour;//小时
    private String hourUnit;//“时”
    private String min;//分钟
    private String minUnit;//“分钟”
    private int blockColor;//色块颜色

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
