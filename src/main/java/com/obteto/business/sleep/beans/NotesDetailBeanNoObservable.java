/*
 * Holds the same legend-entry data as NotesDetailBean: label, hour and minute text with their unit
 * strings, and swatch colour. Those six fields are public here, and the class adds colours and
 * sizes for the label text and for the content text. Callers may read the public fields directly
 * or go through the accessors, since both use the same storage.
 */
package com.obteto.business.sleep.beans;

public class NotesDetailBeanNoObservable {
    public String name;//名称

    public String hour;//小时

    public String hourUnit;//“时”

    public String min;//分钟

    public String minUnit;//“分钟”

    public int blockColor;//色块颜色

    /**
     * The name colour is 0 until set, and so are the other three styling fields.
     */
    private int nameColor;

    private int contentColor;

    /**
     * Sizes are plain ints with no unit fixed here, so the caller decides how they are applied.
     */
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
