/*
 * Builds filter stages from a ripple value, an order and cutoff frequencies, and hands each
 * finished stage to addStageBody from FilterDesignerBase. Every stage method runs the same steps.
 * A PoleDesigner bound to this designer computes the prototype poles and zeros, and a fresh
 * PoleZeroFilter is sized for the stage. A stage object is then constructed from the normalized
 * frequencies and both filters, and the stage filter is passed on with a direct-form type.
 * Overloads without directFormType use 1, and the methods ending in Order only forward to the
 * matching core method.
 */
package com.jalvavan.filter;

import com.jalvavan.proxy.PoleZeroFilter;
import com.jalvavan.proxy.util.ReportConverter;

public final class FilterDesigner extends FilterDesignerBase {

    /**
     * Single-pass shortcut for a low-pass style stage, with directFormType fixed at 1.
     */
    private void addLowPassStage(int order, double sampleRate, double cutoffHz, double ripple) {
        addLowPassStage(order, sampleRate, cutoffHz, ripple, 1);
    }

    /**
     * Single-pass shortcut for a band-pass stage, with directFormType fixed at 1.
     */
    private void addBandPassStage(int order, double sampleRate, double lowHz, double highHz, double ripple) {
        addBandPassStage(order, sampleRate, lowHz, highHz, ripple, 1);
    }

    private void addBandPassStage(int order, double sampleRate, double lowHz, double highHz, double ripple, int directFormType) {
        // designPoles must run before the stage object is built, because that constructor receives
        // poleDesigner with its roots already set; the constructed stage object is not kept, and
        // only stageFilter is used afterwards.
        PoleDesigner poleDesigner = new PoleDesigner(this, order);
        poleDesigner.designPoles(ripple);
        // Band-pass and band-stop stages size the target filter at twice the prototype order,
        // while low-pass and high-pass stages use the order itself, so order 4 gives 8 versus 4.
        PoleZeroFilter stageFilter = new PoleZeroFilter(order * 2);
        // Frequencies are divided by sampleRate so the stage sees fractions of the sample rate:
        // lowHz 0.5 and highHz 40 at 256 Hz become 0.001953125 and 0.15625.
        new BandPassStage(lowHz / sampleRate, highHz / sampleRate, stageFilter, poleDesigner);
        addStageBody(stageFilter, directFormType);
    }

    private void addLowPassStage(int order, double sampleRate, double cutoffHz, double ripple, int directFormType) {
        PoleDesigner poleDesigner = new PoleDesigner(this, order);
        poleDesigner.designPoles(ripple);
        PoleZeroFilter stageFilter = new PoleZeroFilter(order);
        // ReportConverter is the stage builder used for low-pass here and takes the single
        // normalized cutoff, so 40 Hz at 256 Hz gives 0.15625.
        new ReportConverter(cutoffHz / sampleRate, stageFilter, poleDesigner);
        addStageBody(stageFilter, directFormType);
    }

    private void addHighPassStage(int order, double sampleRate, double cutoffHz, double ripple) {
        addHighPassStage(order, sampleRate, cutoffHz, ripple, 1);
    }

    private void addBandStopStage(int order, double sampleRate, double lowHz, double highHz, double ripple) {
        addBandStopStage(order, sampleRate, lowHz, highHz, ripple, 1);
    }

    private void addBandPassStageOrder(int order, double sampleRate, double lowHz, double highHz, double ripple, int directFormType) {
        addBandPassStage(order, sampleRate, lowHz, highHz, ripple, directFormType);
    }

    private void addLowPassStageOrder(int order, double sampleRate, double cutoffHz, double ripple, int directFormType) {
        addLowPassStage(order, sampleRate, cutoffHz, ripple, directFormType);
    }

    private void addBandStopStage(int order, double sampleRate, double lowHz, double highHz, double ripple, int directFormType) {
        PoleDesigner poleDesigner = new PoleDesigner(this, order);
        poleDesigner.designPoles(ripple);
        PoleZeroFilter stageFilter = new PoleZeroFilter(order * 2);
        new BandStopStage(lowHz / sampleRate, highHz / sampleRate, stageFilter, poleDesigner);
        addStageBody(stageFilter, directFormType);
    }

    private void addHighPassStage(int order, double sampleRate, double cutoffHz, double ripple, int directFormType) {
        PoleDesigner poleDesigner = new PoleDesigner(this, order);
        poleDesigner.designPoles(ripple);
        PoleZeroFilter stageFilter = new PoleZeroFilter(order);
        new HighPassStage(cutoffHz / sampleRate, stageFilter, poleDesigner);
        addStageBody(stageFilter, directFormType);
    }

    private void addBandStopStageOrder(int order, double sampleRate, double lowHz, double highHz, double ripple, int directFormType) {
        addBandStopStage(order, sampleRate, lowHz, highHz, ripple, directFormType);
    }

    private void addHighPassStageOrder(int order, double sampleRate, double cutoffHz, double ripple, int directFormType) {
        addHighPassStage(order, sampleRate, cutoffHz, ripple, directFormType);
    }
}
