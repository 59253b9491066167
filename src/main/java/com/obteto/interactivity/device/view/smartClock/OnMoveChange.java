/*
 * Listener with no arguments that TimeSlideAPView calls after each move event.
 */
package com.obteto.interactivity.device.view.smartClock;

public interface OnMoveChange {
     void onChange();
}
