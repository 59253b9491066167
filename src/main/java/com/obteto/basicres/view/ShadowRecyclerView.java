/*
 * Draws a shadow over the list after RecyclerView's own drawing. The shadow uses a config built
 * once from the layout attributes by ShadowHelper.initConfig.
 */
package com.obteto.basicres.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.obteto.basicres.util.shadow.Config;
import com.obteto.basicres.util.shadow.ShadowHelper;

public class ShadowRecyclerView extends RecyclerView {

    private Config mConfig;

    public ShadowRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built once here and reused on every draw.
        mConfig = ShadowHelper.initConfig(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ShadowHelper.draw(canvas, this, mConfig);
    }
}
