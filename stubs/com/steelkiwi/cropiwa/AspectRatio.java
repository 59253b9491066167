/*
 * Stand-in for CropIwa's AspectRatio (com.steelkiwi:cropiwa, not served): the width to height of the crop area.
 */
package com.steelkiwi.cropiwa;

public class AspectRatio {
    private final int width;
    private final int height;

    public AspectRatio(int w, int h) {
        this.width = w;
        this.height = h;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
