/*
 * A skinnable text view that draws a fixed shadow only while enabled. setEnabled forces a redraw,
 * so the shadow appears or disappears as soon as the state changes.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.obteto.basicres.R;
import com.obteto.basicres.util.DisplayUtil;
import com.obteto.basicres.util.shadow.Config;
import com.obteto.basicres.util.shadow.ShadowHelper;

import skin.support.widget.SkinCompatTextView;

public class ShadowTextView extends SkinCompatTextView {


    public ShadowTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEnabled()) {
            // A new config is built on every draw: 2 dp corners, a 6 dp radius, no horizontal
            // shift and a 2 dp downward shift, all converted to pixels and truncated to int.
            ShadowHelper.draw(canvas, this,
                    Config.obtain().color(getResources().getColor(R.color.color_btn_shadow))
                            .leftTopCorner((int) DisplayUtil.dp2px(getContext(), 2))
                            .rightTopCorner((int) DisplayUtil.dp2px(getContext(), 2))
                            .leftBottomCorner((int) DisplayUtil.dp2px(getContext(), 2))
                            .rightBottomCorner((int) DisplayUtil.dp2px(getContext(), 2))
                            .radius((int) DisplayUtil.dp2px(getContext(), 6))
                            .xOffset(0)
                            .yOffset((int) DisplayUtil.dp2px(getContext(), 2)));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Without this redraw, the shadow would keep its old enabled state until something else
        // invalidated the view.
        invalidate();
    }
}
