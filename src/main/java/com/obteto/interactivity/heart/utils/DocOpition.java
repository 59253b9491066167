/*
 * Integer codes naming which heart-rate text set to use: one daily set, plus weekly and monthly
 * max, rest and min sets. HeartRateDocuments uses them as switch labels, so each value must stay
 * unique.
 */
package com.obteto.interactivity.heart.utils;

public class DocOpition {
    //日
    public final static int DAY = 10011;
    //周极限
    public final static int WEEK_MAX = 13000;
    //周静息
    public final static int WEEK_REST = 12000;
    //周最低
    public final static int WEEK_MIN = 14000;
    //月极限
    public final static int MONTH_MAX = 17000;
    //月静息
    public final static int MONTH_REST = 16000;
    //月最低
    public final static int MONTH_MIN = 19000;
}
