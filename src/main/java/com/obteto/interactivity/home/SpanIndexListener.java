/*
 * Declares a single callback that receives an item view together with an int position.
 */
package com.obteto.interactivity.home;

import android.view.View;

public interface SpanIndexListener {
    void onSpanIndexChange(View itemView, int position);
}
