/*
 * Stand-in for y_divideritemdecoration's Y_DividerItemDecoration (not served): a RecyclerView.ItemDecoration that
 * asks getDivider for each item's side lines, leaves their widths as offsets and draws them in their colours.
 */
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Y_DividerItemDecoration(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(Y_SideLine line) {
        return line.isHave ? Math.round(line.widthDp * mDensity) : 0;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Y_Divider divider = getDivider(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());
        outRect.set(px(divider.leftSideLine), px(divider.topSideLine), px(divider.rightSideLine), px(divider.bottomSideLine));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider divider = getDivider(((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition());
            // The side lines span the child's whole edge here: startPaddingDp and endPaddingDp are
            // never read, unlike the library's decoration, which shortens each line by its start
            // and end paddings.
            draw(c, divider.leftSideLine, child.getLeft() - px(divider.leftSideLine), child.getTop(), child.getLeft(), child.getBottom());
            draw(c, divider.topSideLine, child.getLeft(), child.getTop() - px(divider.topSideLine), child.getRight(), child.getTop());
            draw(c, divider.rightSideLine, child.getRight(), child.getTop(), child.getRight() + px(divider.rightSideLine), child.getBottom());
            draw(c, divider.bottomSideLine, child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + px(divider.bottomSideLine));
        }
    }

    private void draw(Canvas c, Y_SideLine line, int left, int top, int right, int bottom) {
        if (!line.isHave) return;
        mPaint.setColor(line.color);
        c.drawRect(left, top, right, bottom, mPaint);
    }
}
