/*
 * Computes the poles and zeros of a normalized prototype of a given order from a ripple value and
 * stores them in itself as a PoleZeroFilter, which FilterDesigner's stage builders then receive.
 */
package com.jalvavan.filter;

import com.jalvavan.proxy.PoleZeroFilter;
import org.apache.commons.math3.complex.Complex;

final class PoleDesigner extends PoleZeroFilter {
    public PoleDesigner(FilterDesigner designer, int order) {
        super(order);
        this.order = order;
    }

    public final void designPoles(double ripple) {
        reset();
        double modulePole = FilterMath.warpFrequency(1.0D / Math.sqrt(1.0D / (Math.exp(0.1D * ripple * FilterMath.dbToNeper) - 1.0D)));
        double poleScale = modulePole / this.order;
        double sinPole = -Math.sinh(poleScale);
        double cosPole = Math.cosh(poleScale);
        double angle = Math.PI / (this.order * 2);
        // The loop runs order / 2 times with index 1, 3, 5 and so on. For order 4 the angle is π/8
        // and the pairs use index 1 and 3. Order 5 uses angle π/10 and the same two indices, then
        // the odd-order branch adds one real pole with its zero at infinity.
        int i = this.order / 2;

        int index;
        for(index = 1; --i >= 0; index += 2) {
            double re = sinPole * Math.cos((index - this.order) * angle);
            double im = cosPole * Math.sin((index - this.order) * angle);
            double mod = re * re + im * im;
            re /= mod;
            im /= mod;
            // index * angle stays below π/2 because index is at most order - 1, so the cosine is
            // positive and each zero lies at a finite point on the imaginary axis.
            double zeroIm = 1.0D / Math.cos(index * angle);
            this.addConjugatePair(new Complex(0.0D, zeroIm), new Complex(re, im));
        }

        if((this.order & 1) == 1) {
            this.add(new Complex(Double.POSITIVE_INFINITY), new Complex(1.0D / sinPole));
        }

        this.setNormal(0.0D, 1.0D);
    }


    private FilterDesigner owner;
    private int order;
}
