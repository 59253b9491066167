package com.obteto.interactivity.step.model;

/**
 * The server's answer to the calorie query: how many of one food the calories equal, with the
 * food's names and picture.
 */
public class ColorieModel {
    /**
     * Stored as the server sends it; no range is checked here.
     */
    public int number;
    public String chineseDescription;
    public String englishDescription;
    public String imageUrlMin;
}
