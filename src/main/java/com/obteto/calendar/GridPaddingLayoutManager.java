/*
 * A GridLayoutManager that adds nothing: each constructor passes its arguments unchanged to the
 * matching superclass constructor, so layout behaves exactly as in GridLayoutManager.
 */
package com.obteto.calendar;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class GridPaddingLayoutManager extends GridLayoutManager {

    /**
     * RecyclerView uses this signature when the layout manager is named in XML.
     */
    public GridPaddingLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public GridPaddingLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public GridPaddingLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
