package com.obteto.interactivity.plan.myinterface;

import android.view.MotionEvent;

/**
 * Lets a fragment receive touch events forwarded from dispatchTouchEvent.
 */
public interface MyOnTouchListener {

    /**
     * @param ev dispatchTouchEvent 传递事件
     */

    boolean onTouch(MotionEvent ev);
}
