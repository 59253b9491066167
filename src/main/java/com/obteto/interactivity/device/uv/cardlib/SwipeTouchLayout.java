package com.obteto.interactivity.device.uv.cardlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of one card in the stack.
 */
public class SwipeTouchLayout extends FrameLayout {

    public SwipeTouchLayout(Context context) {
        super(context);
    }

    /**
     * Both constructors are needed; this one is used when the view is inflated from XML.
     */
    public SwipeTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
