/*
 * Subclasses FullyLinearLayoutManager with no added behavior and only a constructor that passes
 * the context to it.
 */
package com.obteto.interactivity.step;

import android.content.Context;

import com.obteto.interactivity.step.utils.FullyLinearLayoutManager;

public class MyRecycleView extends FullyLinearLayoutManager {
    public MyRecycleView(Context context) {
        super(context);
    }
}
