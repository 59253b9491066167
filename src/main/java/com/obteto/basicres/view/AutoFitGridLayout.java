/*
 * Before GridLayout measures, each child's layout width is set to an equal share of the inner
 * width minus that child's own horizontal margins, so the columns fill the row evenly.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

/**
 * A GridLayout whose columns share its width evenly: each child is as wide as one column.
 */
public class AutoFitGridLayout extends GridLayout {

    public AutoFitGridLayout(Context context) {
        super(context);
    }

    public AutoFitGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        // A column count of zero or less is treated as one, so the division below never divides by
        // zero.
        int columns = Math.max(1, getColumnCount());
        // With an unspecified width, or no room left after padding, the children keep their
        // current widths. For example, 320 px of inner width, 4 columns and 4 px margins on each
        // side give each child 72 px.
        if (MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED && width > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                params.width = width / columns - params.leftMargin - params.rightMargin;
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
