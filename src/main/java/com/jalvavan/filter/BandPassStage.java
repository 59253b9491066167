package com.jalvavan.filter;

import com.jalvavan.proxy.PoleZeroFilter;

import uk.me.berndporr.iirj.BandPassTransform;

/**
 * Maps an analog prototype to a digital BandPass layout (iirj's BandPassTransform); frequencies are fractions of
 * the sample rate.
 */
final class BandPassStage extends BandPassTransform {

    /**
     * Both frequencies go to iirj unchanged, and the layouts handed over are the ones the two
     * filters hold, not copies.
     */
    BandPassStage(double low, double high, PoleZeroFilter digital, PoleZeroFilter analog) {
        super(low, high, digital.getLayout(), analog.getLayout());
    }
}
