package com.jalvavan.filter;

import org.apache.commons.math3.complex.Complex;

import uk.me.berndporr.iirj.PoleZeroPair;

/**
 * One zero and its pole of a filter layout (the first of a conjugate pair).
 */
public final class ZeroPole {
    public final Point zero;
    public final Point pole;

    /**
     * Reads only first of each pair; the Complex objects are shared, not copied, which is harmless
     * since Complex is immutable.
     */
    public ZeroPole(PoleZeroPair pair) {
        zero = new Point(pair.zeros.first);
        pole = new Point(pair.poles.first);
    }

    /**
     * A point of the complex plane.
     */
    public static final class Point {
        public final Complex value;

        Point(Complex value) {
            this.value = value;
        }
    }
}
