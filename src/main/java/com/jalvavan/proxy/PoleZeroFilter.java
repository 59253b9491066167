/*
 * Holds a filter's poles and zeros in an iirj LayoutBase and turns its calls around so that
 * callers give the zero first. Fill it with add or addConjugatePair and setNormal, then read it
 * back by index or pass getLayout to iirj code.
 */
package com.jalvavan.proxy;

import com.jalvavan.filter.ZeroPole;

import org.apache.commons.math3.complex.Complex;

import uk.me.berndporr.iirj.LayoutBase;

/**
 * The poles and zeros of a filter design (analog prototype or digital result), kept in an iirj
 * layout. add and addConjugatePair take the zero first.
 */
public class PoleZeroFilter {
    private final LayoutBase layout;

    public PoleZeroFilter(int numPoles) {
        // numPoles sizes the layout; getCount reports the layout's pole count.
        layout = new LayoutBase(numPoles);
    }

    public LayoutBase getLayout() {
        return layout;
    }

    public void reset() {
        layout.reset();
    }

    public int getCount() {
        return layout.getNumPoles();
    }

    public ZeroPole getPair(int index) {
        // Builds a new ZeroPole from the layout's pair at index on every call.
        return new ZeroPole(layout.getPair(index));
    }

    public void add(Complex zero, Complex pole) {
        // The layout takes the pole first, so the arguments are passed in swapped order.
        layout.add(pole, zero);
    }

    public void addConjugatePair(Complex zero, Complex pole) {
        layout.addPoleZeroConjugatePairs(pole, zero);
    }

    public void setNormal(double frequency, double gain) {
        layout.setNormal(frequency, gain);
    }

    public double getNormalFrequency() {
        return layout.getNormalW();
    }

    public double getNormalGain() {
        return layout.getNormalGain();
    }
}
