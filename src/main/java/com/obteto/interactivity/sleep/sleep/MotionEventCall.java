/*
 * Callback from SleepLayoutView to ContentView: the bar touched (or null), the line color and the
 * x to center on.
 */
package com.obteto.interactivity.sleep.sleep;

import android.view.View;

interface MotionEventCall {
    void move(View v , int color,float x);
}
