package com.obteto.interactivity.step.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager for lists that sit inside a scroll view.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Nothing is overridden, so layout and measuring are those of LinearLayoutManager.
     */
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
