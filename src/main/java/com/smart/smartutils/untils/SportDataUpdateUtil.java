/*
 * Holds one global mutable flag, canUpdateLoad, starting false.
 */
package com.smart.smartutils.untils;

public class SportDataUpdateUtil {
    public static boolean canUpdateLoad = false;
}
