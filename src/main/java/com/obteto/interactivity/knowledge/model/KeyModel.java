package com.obteto.interactivity.knowledge.model;

/**
 * A label of the knowledge home's label strip; a tap scrolls to the column whose title carries the same name.
 */
public class KeyModel {
    /**
     * No setters: both fields stay null unless written by reflection.
     */
    private String name;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
