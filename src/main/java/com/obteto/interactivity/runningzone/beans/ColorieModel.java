package com.obteto.interactivity.runningzone.beans;

/**
 * The food that the calories of a run match (GET calorie/get/info): how many, named in Chinese and in English.
 */
public class ColorieModel {
    /**
     * The count of the food item that the two descriptions name.
     */
    public int number;
    public String chineseDescription;
    public String englishDescription;
}
