/*
 * Holds two mutable static settings: a debug switch that starts off, and a fixed string value.
 */
package com.obteto.analysis.sleep;

public class Config {

    public static boolean DEBUG = false;
    public static String SLEEPCOMPONENT = "SLEEPCOMPONENT";
}
