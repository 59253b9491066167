/*
 * Holds two public, mutable static strings readable and writable process-wide.
 */
package com.smart.smartutils.untils.ota;

public class UpdateStatis {

    public static String FILEMAIN = "";
    public static String FILECHILD = "";
}
