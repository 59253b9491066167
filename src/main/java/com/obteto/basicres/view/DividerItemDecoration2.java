/*
 * Reserves mSize pixels after each item in getItemOffsets and paints that gap in onDraw, beneath
 * the items. The orientation passed in decides whether the gap sits at each item's bottom
 * (VERTICAL) or at its right edge. Both methods go through isLast, so the last item gets neither
 * the space nor the line.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A thin line between the items of a list (none after the last), across or along the list by its orientation.
 */
public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint();

    public DividerItemDecoration2(Context context, int orientation) {
        mOrientation = orientation;
        // Half the screen density, rounded, with a minimum of 1 px. Density 3.0 gives 2 px, and
        // density 1.0 gives 1 px because 0.5 rounds up.
        mSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density / 2));
        mPaint.setColor(0xFFE6E6E6);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, every child counts as last, so nothing is spaced or drawn. A child with
        // no adapter position (-1) also counts as last when the item count is zero.
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The line spans the list's inner width, not the child's, and fills the gap
                // reserved under the child.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                        child.getBottom() + mSize, mPaint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + mSize,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
