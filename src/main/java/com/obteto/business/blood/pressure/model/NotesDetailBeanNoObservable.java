/*
 * Describes one note entry as text pieces with size and color settings. The name, hour and minute
 * strings, their unit strings and blockColor are public fields, while the two size ints and two
 * color ints are private.
 */
package com.obteto.business.blood.pressure.model;

public class NotesDetailBeanNoObservable {
    // 标题
    public String name;
    /**
     * The sizes and colors are plain ints that default to 0, and this class enforces no unit or
     * color format on them.
     */
    private int nameSize;
    private int nameColor;
    // 时间
    public String hour;
    public String hourUnit;
    public String min;
    public String minUnit;
    private int contentSize;
    private int contentColor;
    public int blockColor;

    /**
     * The empty constructor leaves every String null and every int 0, so each value needs to be
     * set before it is read.
     */
    public NotesDetailBeanNoObservable(){

    }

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
