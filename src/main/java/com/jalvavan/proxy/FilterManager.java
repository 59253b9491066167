package com.jalvavan.proxy;

/**
 * Shared switches of the ECG processing: whether filtering runs, and which Java filters startDSP
 * starts (0 none, 1 base, 2 auto, 3 both).
 */
public final class FilterManager {
    /**
     * Volatile: a write on one thread is seen by reads on any other.
     */
    public static volatile boolean running;
    public static volatile int filterMode;

    private FilterManager() {
    }
}
