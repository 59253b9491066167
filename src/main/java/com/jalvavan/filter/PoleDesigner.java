package com.jalvavan.filter;

import com.jalvavan.proxy.PoleZeroFilter;
import org.apache.commons.math3.complex.Complex;

/**
 * Prototype pole and zero set for a given order, filled by designPoles.
 */
final class PoleDesigner extends PoleZeroFilter {
    public PoleDesigner(FilterDesigner designer, int order) {
        super(order);
        this.order = order;
    }

    /**
     * Ripple is in dB. The first step resets the stored state, so calling this again replaces the
     * earlier design instead of adding to it.
     */
    public final void designPoles(double ripple) {
        reset();
        double modulePole = FilterMath.warpFrequency(1.0D / Math.sqrt(1.0D / (Math.exp(0.1D * ripple * FilterMath.dbToNeper) - 1.0D)));
        double poleScale = modulePole / (double)this.order;
        double sinPole = -Math.sinh(poleScale);
        double cosPole = Math.cosh(poleScale);
        // Poles are spaced pi / (2 * order) apart. Order 5 gives pi/10.
        double angle = 3.141592653589793D / (double)(this.order * 2);
        // Only conjugate pairs are handled here. Order 5 runs the loop twice, with index 1 and
        // then 3.
        int i = this.order / 2;

        int index;
        for(index = 1; --i >= 0; index += 2) {
            double re = sinPole * Math.cos((double)(index - this.order) * angle);
            double im = cosPole * Math.sin((double)(index - this.order) * angle);
            double mod = re * re + im * im;
            // Dividing by |p|² inverts the pole, so 1/p is what gets stored.
            re /= mod;
            im /= mod;
            double zeroIm = 1.0D / Math.cos((double)index * angle);
            Complex temp1 = new Complex(re, im);
            Complex temp2 = new Complex(0.0D, zeroIm);
            this.addConjugatePair(temp2, temp1);
        }

        // An odd order leaves one real pole, paired with an infinite zero.
        if((this.order & 1) == 1) {
            Complex temp1 = new Complex(1.0D / sinPole);
            Complex temp2 = new Complex(Double.POSITIVE_INFINITY);
            this.add(temp2, temp1);
        }

        this.setNormal(0.0D, 1.0D);
    }


    private FilterDesigner owner;
    private int order;
}
