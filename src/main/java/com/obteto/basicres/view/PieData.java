/*
 * A mutable holder that pairs a double value with a hint string. Both fields can be changed after
 * construction.
 */
package com.obteto.basicres.view;

public class PieData {

    private double data;
    private String mHintString ;

    public PieData(double data, String hintString) {
        mHintString = hintString;
        this.data = data;
    }

    public String getHintString() {
        return mHintString;
    }

    public void setHintString(String hintString) {
        mHintString = hintString;
    }

    public double getData() {
        return data;
    }

    public void setData(double data) {
        this.data = data;
    }

}
