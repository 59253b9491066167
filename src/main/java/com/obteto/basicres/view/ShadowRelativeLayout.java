package com.obteto.basicres.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obteto.basicres.util.shadow.Config;
import com.obteto.basicres.util.shadow.ShadowHelper;

/**
 * RelativeLayout that draws an attribute-configured shadow after its normal drawing.
 */
public class ShadowRelativeLayout extends RelativeLayout {

    private Config mConfig;

    public ShadowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mConfig = ShadowHelper.initConfig(context, attrs);
        // A view group skips its own drawing unless told otherwise; the shadow is drawn in onDraw.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ShadowHelper.draw(canvas, this, mConfig);
    }
}
