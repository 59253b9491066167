package com.obteto.interactivity.home.activity;

import java.util.List;

/**
 * What the activity page hands to saveImage: the images to save or share, each a base64 data URL
 * ("data:image/jpeg;base64,...").
 */
public class SaveImageModel {
    private List<String> imgBase64;

    /**
     * Returns the held list itself, not a copy; null when never set.
     */
    public List<String> getImgBase64() {
        return imgBase64;
    }
}
