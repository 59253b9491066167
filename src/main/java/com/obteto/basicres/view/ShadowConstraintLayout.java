package com.obteto.basicres.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import com.obteto.basicres.util.shadow.Config;
import com.obteto.basicres.util.shadow.ShadowHelper;

/**
 * ConstraintLayout that draws a shadow configured from its layout attributes after its own
 * content.
 */
public class ShadowConstraintLayout extends ConstraintLayout {

    private Config mConfig;

    public ShadowConstraintLayout(Context context, AttributeSet attrs) {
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
