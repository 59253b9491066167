package com.jalvavan.filter;

import uk.me.berndporr.iirj.MathSupplement;

/**
 * Math helpers of the filter design, handed on to iirj.
 */
final class FilterMath {
    static final double dbToNeper = MathSupplement.doubleLn10;

    private FilterMath() {
    }

    /**
     * Inverse hyperbolic sine, delegated to iirj; defined for every real x.
     */
    static double warpFrequency(double x) {
        return MathSupplement.asinh(x);
    }
}
