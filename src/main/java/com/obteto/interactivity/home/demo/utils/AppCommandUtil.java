package com.obteto.interactivity.home.demo.utils;

/**
 * Settings of the ECG demo's drawing: offsetBS is how many pixels the trace advances per sample (MyEcgSurfaceView
 * draws one sample per pixel), so at 256 samples a second 256 / offsetBS pixels make a second, that is 25 small
 * squares of the ECG paper.
 */
public class AppCommandUtil {
    /**
     * At 1f the trace moves one pixel per sample, so a second spans 256 pixels.
     */
    public static float offsetBS = 1f;
}
