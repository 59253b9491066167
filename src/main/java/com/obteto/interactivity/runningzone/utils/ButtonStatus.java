/*
 * Integer codes for the user's state on a running-zone detail, kept in Opition.userStatus to
 * decide what the bottom button does.
 */
package com.obteto.interactivity.runningzone.utils;

public class ButtonStatus {
    public static final int STATE_NO_JOIN = 0;
    public static final int STATE_JOIN_DISALLOW_CARD = 1;
    public static final int STATE_JOIN_ALLOW_CARD = 2;
    public static final int STATE_RUNNING = 3;
    public static final int STATE_DONE = 4;
    public static final int STATE_FORBID = 5;
}
