/*
 * Describes one legend entry: a name, an hour value and unit, a minute value and unit as text, and
 * a block color. It also holds a color and a size for the name text and for the content text.
 * Values are stored as given, with no formatting or checks.
 */
package com.obteto.interactivity.heart.beans;

public class NotesDetailBean {
    /**
     * These six fields are public, so code may set them directly or through the setters; both
     * reach the same field.
     */
    public String name;
    /**
     * Hour and minute are Strings, so any number formatting happens before they are set.
     */
    public String hour;
    public String hourUnit;
    public String min;
    public String minUnit;
    public int blockColor;

    /**
     * Styling values kept private and reached only through accessors; ints that stay 0 until set.
     */
    private int nameColor;
    private int contentColor;
    private int nameSize;
    private int contentSize;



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

    public int getNameColor() {
        return nameColor;
    }

    public void setNameColor(int nameColor) {
        this.nameColor = nameColor;
    }

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public int getNameSize() {
        return nameSize;
    }

    public void setNameSize(int nameSize) {
        this.nameSize = nameSize;
    }

    public int getContentSize() {
        return contentSize;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }
}
