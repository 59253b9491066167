package com.jalvavan.filter;

import com.jalvavan.proxy.PoleZeroFilter;

import uk.me.berndporr.iirj.HighPassTransform;

/**
 * Maps an analog prototype to a digital HighPass layout (iirj's HighPassTransform); frequencies are fractions of
 * the sample rate.
 */
final class HighPassStage extends HighPassTransform {

    /**
     * cutoff goes to iirj unchanged, and the layouts handed over are the filters' own, not copies.
     */
    HighPassStage(double cutoff, PoleZeroFilter digital, PoleZeroFilter analog) {
        super(cutoff, digital.getLayout(), analog.getLayout());
    }
}
