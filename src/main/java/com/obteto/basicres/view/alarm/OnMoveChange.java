/*
 * Callback that TimeSlideAPView fires on each handled move event.
 */
package com.obteto.basicres.view.alarm;

public interface OnMoveChange {
    void onChange();
}
