package com.obteto.interactivity.home.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root of the ECG demo's connecting dialog (progressbar_dialog): a spinner beside its message (tvProgress).
 */
public class ProgressBarLayout extends LinearLayout {
    /**
     * This is the only constructor, so code that builds this view must pass an AttributeSet.
     */
    public ProgressBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
