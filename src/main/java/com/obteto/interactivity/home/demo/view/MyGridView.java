/*
 * Makes a GridView report the full height of all its rows by measuring it with a near-unbounded
 * AT_MOST height, so it lays out every item rather than a scrollable window.
 */
package com.obteto.interactivity.home.demo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不受限，显示全部条目
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // The size is shifted right by 2 because MeasureSpec keeps its mode in the top two bits,
        // which leaves 30 bits for the size.
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
