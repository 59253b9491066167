package com.obteto.interactivity.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obteto.basicres.util.DisplayUtil;

/**
 * The home plan list's time line: a dot left of each plan row, in the colour of the plan's urgency level (the row's
 * tag: 1 grey, 2 blue, 3 orange, 4 red), and a thin line through the dots.
 */
public class DotItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Index 0 is padding, so tags 1 to 4 index the array directly; 0 and any unknown tag also get
     * grey.
     */
    private static final int[] LEVEL_COLORS = {Color.GRAY, Color.GRAY, Color.rgb(0x3D, 0x8B, 0xF2),
            Color.rgb(0xF5, 0xA6, 0x23), Color.rgb(0xF1, 0x63, 0x63)};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mOffset;
    private final float mRadius;

    public DotItemDecoration(Context context) {
        // 24 dp reserved on the left of every row for the line and dot.
        mOffset = (int) DisplayUtil.dp2px(context, 24);
        mRadius = DisplayUtil.dp2px(context, 4);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the left edge gets an offset, so rows keep their own vertical spacing.
        outRect.set(mOffset, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Dot and line are centred in the reserved strip, after the parent's left padding.
        float x = parent.getPaddingLeft() + mOffset / 2f;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            float y = (child.getTop() + child.getBottom()) / 2f;
            mPaint.setColor(Color.LTGRAY);
            // A 2 px line over the row's full height, drawn before the dot so the dot stays on
            // top.
            c.drawRect(x - 1, child.getTop(), x + 1, child.getBottom(), mPaint);
            Object level = child.getTag();
            // A tag that is not an Integer counts as 0; the next line sends out-of-range values to
            // 0 too.
            int index = level instanceof Integer ? (Integer) level : 0;
            mPaint.setColor(LEVEL_COLORS[index >= 0 && index < LEVEL_COLORS.length ? index : 0]);
            c.drawCircle(x, y, mRadius, mPaint);
        }
    }
}
