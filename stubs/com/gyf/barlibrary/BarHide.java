/*
 * Stand-in for ImmersionBar's (com.gyf.barlibrary 2.x, not served) BarHide: which system bars to hide.
 */
package com.gyf.barlibrary;

public enum BarHide {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
