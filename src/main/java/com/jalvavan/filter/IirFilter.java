package com.jalvavan.filter;

import uk.me.berndporr.iirj.Butterworth;

/**
 * The ECG filter: a high-pass stage (configureGain) followed by a low-pass stage (configureBand),
 * each a Butterworth filter of iirj with the given order and cutoff in Hz.
 */
public final class IirFilter {
    private final Butterworth highPass = new Butterworth();
    private final Butterworth lowPass = new Butterworth();

    /**
     * The sample rate is given again with each stage's configuration.
     */
    public IirFilter(int sampleRate) {
    }

    /**
     * Synchronized with filter, so a stage is never redesigned while a sample is passing through
     * it.
     */
    public synchronized void configureGain(int order, int sampleRate, double cutoffHz) {
        highPass.highPass(order, sampleRate, cutoffHz);
    }

    public synchronized void configureBand(int order, int sampleRate, double cutoffHz) {
        lowPass.lowPass(order, sampleRate, cutoffHz);
    }

    /**
     * Each sample passes the high-pass stage first, then the low-pass stage.
     */
    public synchronized double filter(double value) {
        return lowPass.filter(highPass.filter(value));
    }
}
