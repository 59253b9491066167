/*
 * Decides whether a touch should hide the soft keyboard: it returns true only when the given view
 * is an EditText and the touch falls outside that field's rectangle, taken from its window
 * location and size.
 */
package com.obteto.basicres.util;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class MyTouchToHideKeyboardUtils {

    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons count a touch exactly on an edge as outside the field.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
