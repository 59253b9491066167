package com.jalvavan.filter;

import com.jalvavan.proxy.PoleZeroFilter;

import uk.me.berndporr.iirj.BandStopTransform;

/**
 * Maps an analog prototype to a digital BandStop layout (iirj's BandStopTransform); frequencies are fractions of
 * the sample rate.
 */
final class BandStopStage extends BandStopTransform {

    /**
     * Both frequencies go to iirj unchanged, and the layouts handed over are the ones the two
     * filters hold, not copies.
     */
    BandStopStage(double low, double high, PoleZeroFilter digital, PoleZeroFilter analog) {
        super(low, high, digital.getLayout(), analog.getLayout());
    }
}
