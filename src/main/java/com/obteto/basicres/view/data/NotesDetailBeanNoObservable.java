/*
 * Carries the same entry data as NotesDetailBean as plain fields with no change notification: the
 * name, the hour, the minute, their units, the block colour, and the name and content colours and
 * sizes. UnderFitGraphDataBean keeps a list of these as the details behind one bar of its chart.
 */
package com.obteto.basicres.view.data;

/**
 * There is no explicit constructor, so the strings start as null and the ints as 0 until they are
 * set.
 */
public class NotesDetailBeanNoObservable {

    //名称
    public String name;
    /**
     * 小时
     */
    public String hour;
    /**
     * 小时单位
     */
    public String hourUnit;
    /**
     * 分钟
     */
    public String min;
    /**
     * 分钟单位
     */
    public String minUnit;
    /**
     * 颜色块
     */
    public int blockColor;

    /**
     * Only these four ints are private. The text fields and blockColor are public, so callers can
     * assign them directly without the setters, which only store the value.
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
