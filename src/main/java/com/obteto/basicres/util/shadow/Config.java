/*
 * Holds the shadow settings as package-visible fields that ShadowHelper reads directly. Each
 * setter stores one value and returns the same instance, so calls chain after obtain(). The colour
 * defaults to 0x33000000 and every other value to zero.
 */
package com.obteto.basicres.util.shadow;

/**
 * How ShadowHelper draws a view's shadow: its colour, blur radius, offset and the corner radii of the shape
 * that casts it.
 */
public class Config {
    int color = 0x33000000;
    /**
     * Zero by default, and ShadowHelper.draw skips any radius of zero or less, so this must be set
     * for a shadow to appear.
     */
    int radius;
    int xOffset;
    int yOffset;
    int leftTopCorner;
    int rightTopCorner;
    int leftBottomCorner;
    int rightBottomCorner;

    /**
     * Returns a new instance on each call; nothing is pooled.
     */
    public static Config obtain() {
        return new Config();
    }

    public Config color(int color) {
        this.color = color;
        return this;
    }

    public Config radius(int radius) {
        this.radius = radius;
        return this;
    }

    public Config xOffset(int xOffset) {
        this.xOffset = xOffset;
        return this;
    }

    public Config yOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    public Config leftTopCorner(int corner) {
        this.leftTopCorner = corner;
        return this;
    }

    public Config rightTopCorner(int corner) {
        this.rightTopCorner = corner;
        return this;
    }

    public Config leftBottomCorner(int corner) {
        this.leftBottomCorner = corner;
        return this;
    }

    public Config rightBottomCorner(int corner) {
        this.rightBottomCorner = corner;
        return this;
    }
}
