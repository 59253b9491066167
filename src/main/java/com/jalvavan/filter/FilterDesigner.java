package com.jalvavan.filter;

import com.jalvavan.proxy.PoleZeroFilter;
import com.jalvavan.proxy.util.ReportConverter;

/**
 * Builds filter stages from a shared pole prototype. Every stage passes frequencies as a fraction
 * of the sample rate, so 40 Hz at 256 Hz reaches the stage as 0.15625.
 */
public final class FilterDesigner extends FilterDesignerBase {

    /**
     * Single-pass shortcut for a low-pass style stage, with repeatCount fixed at 1.
     */
    private void addStage(int order, double sampleRate, double cutoffHz, double ripple) {
        addStageOrder(order, sampleRate, cutoffHz, ripple, 1);
    }

    /**
     * Single-pass shortcut for a band-pass stage, with repeatCount fixed at 1.
     */
    private void addWeightedStage(int order, double sampleRate, double lowHz, double highHz, double ripple) {
        addWeightedStageOrder(order, sampleRate, lowHz, highHz, ripple, 1);
    }

    /**
     * Band-pass stage. The filter is sized order * 2 because each prototype pole gives two poles
     * once the band is mapped, so order 4 needs a size of 8. designPoles must run before
     * BandPassStage reads the designer.
     */
    private void addWeightedStageOrder(int order, double sampleRate, double lowHz, double highHz, double ripple, int repeatCount) {
        PoleDesigner poleDesigner = new PoleDesigner(this, order);
        poleDesigner.designPoles(ripple);
        PoleZeroFilter stageFilter = new PoleZeroFilter(order * 2);
        new BandPassStage(lowHz / sampleRate, highHz / sampleRate, stageFilter, poleDesigner);
        addStageBody(stageFilter, repeatCount);
    }

    /**
     * Low-pass style stage sized by order. The poles are designed before ReportConverter maps them
     * with the normalized cutoff.
     */
    private void addStageOrder(int order, double sampleRate, double cutoffHz, double ripple, int repeatCount) {
        PoleDesigner poleDesigner = new PoleDesigner(this, order);
        poleDesigner.designPoles(ripple);
        PoleZeroFilter stageFilter = new PoleZeroFilter(order);
        new ReportConverter(cutoffHz / sampleRate, stageFilter, poleDesigner);
        addStageBody(stageFilter, repeatCount);
    }

    /**
     * Single-pass shortcut for a high-pass stage.
     */
    private void addBandStage(int order, double sampleRate, double cutoffHz, double ripple) {
        addHighPassStage(order, sampleRate, cutoffHz, ripple, 1);
    }

    /**
     * Single-pass shortcut for a band-stop stage.
     */
    private void addBandWeightedStage(int order, double sampleRate, double lowHz, double highHz, double ripple) {
        addChebyshevStage(order, sampleRate, lowHz, highHz, ripple, 1);
    }

    private void addBandStageOrder(int order, double sampleRate, double lowHz, double highHz, double ripple, int repeatCount) {
        addWeightedStageOrder(order, sampleRate, lowHz, highHz, ripple, repeatCount);
    }

    private void addBandStageIndexed(int order, double sampleRate, double cutoffHz, double ripple, int repeatCount) {
        addStageOrder(order, sampleRate, cutoffHz, ripple, repeatCount);
    }

    /**
     * Band-stop stage. Like band-pass it needs order * 2 slots, and both edges are divided by
     * sampleRate.
     */
    private void addChebyshevStage(int order, double sampleRate, double lowHz, double highHz, double ripple, int repeatCount) {
        PoleDesigner poleDesigner = new PoleDesigner(this, order);
        poleDesigner.designPoles(ripple);
        PoleZeroFilter stageFilter = new PoleZeroFilter(order * 2);
        new BandStopStage(lowHz / sampleRate, highHz / sampleRate, stageFilter, poleDesigner);
        addStageBody(stageFilter, repeatCount);
    }

    /**
     * High-pass stage sized by order. The cutoff is normalized the same way as the low-pass stage.
     */
    private void addHighPassStage(int order, double sampleRate, double cutoffHz, double ripple, int repeatCount) {
        PoleDesigner poleDesigner = new PoleDesigner(this, order);
        poleDesigner.designPoles(ripple);
        PoleZeroFilter stageFilter = new PoleZeroFilter(order);
        new HighPassStage(cutoffHz / sampleRate, stageFilter, poleDesigner);
        addStageBody(stageFilter, repeatCount);
    }

    private void addChebyshevStageOrder(int order, double sampleRate, double lowHz, double highHz, double ripple, int repeatCount) {
        addChebyshevStage(order, sampleRate, lowHz, highHz, ripple, repeatCount);
    }

    private void addHighPassStageOrder(int order, double sampleRate, double cutoffHz, double ripple, int repeatCount) {
        addHighPassStage(order, sampleRate, cutoffHz, ripple, repeatCount);
    }
}
