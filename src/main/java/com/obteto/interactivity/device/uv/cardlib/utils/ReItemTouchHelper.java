package com.obteto.interactivity.device.uv.cardlib.utils;

import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * The swipe helper of the card stack.
 */
public class ReItemTouchHelper extends ItemTouchHelper {

    /**
     * Adds nothing to ItemTouchHelper; the callback decides what can be swiped.
     */
    public ReItemTouchHelper(Callback callback) {
        super(callback);
    }
}
