package com.obteto.interactivity.knowledge.model;

/**
 * A section title of the knowledge home; its right text opens the column (clickType 0, by id) or swaps the hot
 * recommendations (clickType 1). tag is the column's label name.
 */
public class TitleModel extends HomeModel {
    private String title;
    private String rightText;
    private int clickType;
    /**
     * Default 0 until set; the column to open when clickType is 0.
     */
    private long id;
    private String tag;

    /**
     * Fixes the item type to TITLE through HomeModel, so every instance is a title row.
     */
    public TitleModel() {
        super(TITLE);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
