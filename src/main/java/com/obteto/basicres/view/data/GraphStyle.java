package com.obteto.basicres.view.data;

/**
 * Graph Style Type
 */
public class GraphStyle {

    /**
     * 实线
     */
    public static final int STYLE_LINE = 0;

    /**
     * 虚线
     */
    public static final int STYLE_DASH = 1;
}
