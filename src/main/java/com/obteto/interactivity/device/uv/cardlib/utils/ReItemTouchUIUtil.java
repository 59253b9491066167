/*
 * Declares hooks for drawing an item view under and over a RecyclerView at touch offsets dX and
 * dY, and for marking the view selected or cleared.
 */
package com.obteto.interactivity.device.uv.cardlib.utils;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface ReItemTouchUIUtil {
    void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    void onSelected(View view);

    void clearView(View view);
}
