package com.obteto.basicres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view that takes the focus when it shows, so that no input field of the screen gets it (and opens the
 * keyboard) by itself.
 */
public class GrabFocusView extends View {

    public GrabFocusView(Context context) {
        this(context, null);
    }

    public GrabFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both flags are needed: without focus in touch mode, requestFocus fails while the user
        // touches the screen.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestFocus();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Takes the focus back each time it is made visible, even from a field that has it.
        if (visibility == VISIBLE) requestFocus();
    }
}
